/*
 * Declares the owner-side job endpoints as Retrofit suspend calls: one fetches a JobForOwnerDetail
 * by id, the other posts a new job.
 */
package com.jalrelor.miaokaigong.job.data;

import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.job.model.JobForOwnerDetail;
import com.jalrelor.miaokaigong.job.model.RequestPublishJob;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface OwnerJobApi {
    @GET("job/self/jobDetail")
    Object getOwnerJobDetail(@Query("id") int id, Continuation<? super NullableResp<JobForOwnerDetail>> continuation);

    /**
     * source travels in the query string while RequestPublishJob is serialized as the request
     * body; the reply payload is untyped Object.
     */
    @POST("job/self/publish")
    Object publishJob(@Query("source") String source, @Body RequestPublishJob requestPublishJob, Continuation<? super NullableResp<Object>> continuation);
}
