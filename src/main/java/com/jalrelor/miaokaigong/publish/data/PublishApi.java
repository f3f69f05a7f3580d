/*
 * Declares the Retrofit endpoints a publisher uses for their own jobs and materials: promoting a
 * job, changing job or material state, deleting either, and paging through published lists. Each
 * method is a Kotlin suspend call seen from Java. The trailing Continuation receives the
 * NullableResp result, and the returned Object is either that result or the coroutine suspension
 * marker. Every argument travels as a URL query parameter, even on POST.
 */
package com.jalrelor.miaokaigong.publish.data;

import com.jalrelor.miaokaigong.comm.model.SimplePage;
import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.publish.model.JobForOwner;
import com.jalrelor.miaokaigong.publish.model.Material;
import com.jalrelor.miaokaigong.publish.model.ResultChangeJobState;
import com.jalrelor.miaokaigong.publish.model.ResultChangeMaterialState;
import com.jalrelor.miaokaigong.publish.model.ResultExposureJob;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PublishApi {
    @POST("job/self/exposureJob")
    Object exposeJob(@Query("jobId") int jobId,Continuation<? super NullableResp<ResultExposureJob>> continuation);

    /**
     * The Java parameter jobStatus is sent under the query key newState.
     */
    @POST("job/self/changeJobState")
    Object changeJobState(@Query("id") int id, @Query("newState") int jobStatus, Continuation<? super NullableResp<ResultChangeJobState>> continuation);

    /**
     * pageIndex is sent as pageNum, and both paging values are longs while the ids elsewhere are
     * ints.
     */
    @GET("material/publishedMaterials")
    Object getPublishedMaterials(@Query("pageNum") long pageIndex, @Query("pageSize") long pageSize, Continuation<? super NullableResp<SimplePage<Material>>> continuation);

    /**
     * Deletion goes over GET with the id in the query, and the body is typed as Object because no
     * particular shape is decoded.
     */
    @GET("material/deleteMaterial")
    Object deleteMaterial(@Query("id")int id, Continuation<? super NullableResp<Object>> continuation);

    @POST("material/changeMaterialState")
    Object changeMaterialState(@Query("id") int id,@Query("newState") int state,Continuation<? super NullableResp<ResultChangeMaterialState>> continuation);

    @GET("job/self/deleteJob")
    Object deleteJob(@Query("id") int jobId, Continuation<? super NullableResp<Object>> continuation);

    @GET("job/self/publishedJobs")
    Object getPublishedJobs(@Query("pageNum") long pageIndex, @Query("pageSize") long pageSize, Continuation<? super NullableResp<SimplePage<JobForOwner>>> continuation);
}
