package com.jalrelor.miaokaigong.home.data;

import com.jalrelor.miaokaigong.comm.model.SimplePage;
import com.jalrelor.miaokaigong.core.network.BaseResp;
import com.jalrelor.miaokaigong.home.model.JobForWorker;
import com.jalrelor.miaokaigong.home.model.NameCardListItem;
import com.jalrelor.miaokaigong.home.model.QueryListJob;
import com.jalrelor.miaokaigong.home.model.QueryListNameCard;

import kotlin.coroutines.Continuation;

/**
 * All four calls share source, pageNum and pageSize. The list calls add a query object as the a_2
 * parameter, while the search calls add a keyword string. Responses are BaseResp wrapping a
 * SimplePage.
 */
public interface JobApi {

    /**
     * 查询信息
     * <p>
     * POST job/list
     */
    @ub.o_2("job/list")
    Object listJobs(@ub.t_2("source") String source, @ub.t_2("pageNum") long pageNum, @ub.t_2("pageSize") long pageSize, @ub.a_2 QueryListJob queryListJob, Continuation<? super BaseResp<SimplePage<JobForWorker>>> continuation);

    /**
     * 查询名片
     * <p>
     * POST job/listNameCards
     */
    @ub.o_2("job/listNameCards")
    Object listNameCards(@ub.t_2("source") String source, @ub.t_2("pageNum") long pageNum, @ub.t_2("pageSize") long pageSize, @ub.a_2 QueryListNameCard queryListNameCard, Continuation<? super BaseResp<SimplePage<NameCardListItem>>> continuation);

    /**
     * 信息搜索
     * <p>
     * POST job/keywordSearch
     */
    @ub.o_2("job/keywordSearch")
    Object searchJobs(@ub.t_2("source") String source, @ub.t_2("pageNum") long pageNum, @ub.t_2("pageSize") long pageSize, @ub.t_2("keyword") String keyword, Continuation<? super BaseResp<SimplePage<JobForWorker>>> continuation);

    /**
     * 名片搜索
     * <p>
     * POST job/namecardKWSearch
     */
    @ub.o_2("job/namecardKWSearch")
    Object searchNameCards(@ub.t_2("source") String source, @ub.t_2("pageNum") long pageNum, @ub.t_2("pageSize") long pageSize, @ub.t_2("keyword") String keyword, Continuation<? super BaseResp<SimplePage<NameCardListItem>>> continuation);
}
