/*
 * Declares the job endpoints for Retrofit. Each method takes a Continuation last and returns
 * Object, which is the form a Kotlin suspend function takes, so callers await it from a coroutine.
 * Every result arrives wrapped in NullableResp.
 */
package com.jalrelor.miaokaigong.job.data;

import com.jalrelor.miaokaigong.comm.model.SimplePage;
import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.home.model.JobForWorker;
import com.jalrelor.miaokaigong.home.model.ResultBuyPhone;
import com.jalrelor.miaokaigong.job.model.JobDetail;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface JobApi {
    @POST("job/buyJobPhone")
    Object buyJobPhone(@Query("id") int id, Continuation<? super NullableResp<ResultBuyPhone>> continuation);

    @GET("job/detail")
    Object getJobDetail(@Query("id") int id, Continuation<? super NullableResp<JobDetail>> continuation);

    /**
     * jobId, pageNum and pageSize all go in the query string, and the reply is one SimplePage of
     * JobForWorker items.
     */
    @GET("job/rcmdJobs")
    Object getRecommendedJobs(@Query("jobId") int jobId, @Query("pageNum") long pageNum, @Query("pageSize") long pageSize, Continuation<? super NullableResp<SimplePage<JobForWorker>>> continuation);
}
