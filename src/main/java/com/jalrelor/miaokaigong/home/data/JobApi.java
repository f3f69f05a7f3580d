package com.jalrelor.miaokaigong.home.data;

import com.jalrelor.miaokaigong.comm.model.SimplePage;
import com.jalrelor.miaokaigong.core.network.BaseResp;
import com.jalrelor.miaokaigong.home.model.JobForWorker;
import com.jalrelor.miaokaigong.home.model.NameCardListItem;
import com.jalrelor.miaokaigong.home.model.QueryListJob;
import com.jalrelor.miaokaigong.home.model.QueryListNameCard;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * All four calls share source, pageNum and pageSize. The list calls add a query object as the @Body
 * parameter, while the search calls add a keyword string. Responses are BaseResp wrapping a
 * SimplePage.
 */
public interface JobApi {

    /**
     * 查询信息
     * <p>
     * POST job/list
     */
    @POST("job/list")
    Object listJobs(@Query("source") String source, @Query("pageNum") long pageNum, @Query("pageSize") long pageSize, @Body QueryListJob queryListJob, Continuation<? super BaseResp<SimplePage<JobForWorker>>> continuation);

    /**
     * 查询名片
     * <p>
     * POST job/listNameCards
     */
    @POST("job/listNameCards")
    Object listNameCards(@Query("source") String source, @Query("pageNum") long pageNum, @Query("pageSize") long pageSize, @Body QueryListNameCard queryListNameCard, Continuation<? super BaseResp<SimplePage<NameCardListItem>>> continuation);

    /**
     * 信息搜索
     * <p>
     * POST job/keywordSearch
     */
    @POST("job/keywordSearch")
    Object searchJobs(@Query("source") String source, @Query("pageNum") long pageNum, @Query("pageSize") long pageSize, @Query("keyword") String keyword, Continuation<? super BaseResp<SimplePage<JobForWorker>>> continuation);

    /**
     * 名片搜索
     * <p>
     * POST job/namecardKWSearch
     */
    @POST("job/namecardKWSearch")
    Object searchNameCards(@Query("source") String source, @Query("pageNum") long pageNum, @Query("pageSize") long pageSize, @Query("keyword") String keyword, Continuation<? super BaseResp<SimplePage<NameCardListItem>>> continuation);
}
