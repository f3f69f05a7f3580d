package com.jalrelor.miaokaigong.job.data;

import com.jalrelor.miaokaigong.comm.model.SimplePage;
import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.home.model.JobForWorker;
import com.jalrelor.miaokaigong.home.model.ResultBuyPhone;
import com.jalrelor.miaokaigong.job.model.JobDetail;

import ub.f_2;
import ub.o_2;
import ub.t_2;

import kotlin.coroutines.Continuation;

/**
 * Each method ends with a Continuation, so these are Kotlin suspend functions seen from Java. The
 * Object return may be the suspension marker rather than the response.
 */
public interface JobApi {
    @o_2("job/buyJobPhone")
    Object buyJobPhone(@t_2("id") int id, Continuation<? super NullableResp<ResultBuyPhone>> continuation);

    @f_2("job/detail")
    Object getJobDetail(@t_2("id") int id, Continuation<? super NullableResp<JobDetail>> continuation);

    /**
     * Paging values are long, while job ids are int.
     */
    @f_2("job/rcmdJobs")
    Object getRecommendedJobs(@t_2("jobId") int jobId, @t_2("pageNum") long pageNum, @t_2("pageSize") long pageSize, Continuation<? super NullableResp<SimplePage<JobForWorker>>> continuation);
}
