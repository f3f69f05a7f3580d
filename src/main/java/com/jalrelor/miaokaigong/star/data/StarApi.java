/*
 * Declares the Retrofit endpoints for a user's starred items: three list fetches, one per kind,
 * plus add and remove calls keyed by a type string and an integer id. Each method takes a Kotlin
 * Continuation, so Retrofit runs it as a suspend call whose body is wrapped in NullableResp.
 */
package com.jalrelor.miaokaigong.star.data;

import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.viewrecord.model.JobForWorkerForStar;
import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar;
import com.jalrelor.miaokaigong.viewrecord.model.NameCardForStar;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StarApi {

    @GET("user/star/getJobs")
    Object getJobs(Continuation<? super NullableResp<List<JobForWorkerForStar>>> continuation);

    @GET("user/star/getMaterials")
    Object getMaterials(Continuation<? super NullableResp<List<MaterialForStar>>> continuation);

    @GET("user/star/getNameCards")
    Object getNameCards(Continuation<? super NullableResp<List<NameCardForStar>>> continuation);

    @GET("user/star/add")
    Object addStar(@Query("type") String starType, @Query("id") int starId, Continuation<? super NullableResp<Object>> continuation);

    @GET("user/star/remove")
    Object removeStar(@Query("type") String starType, @Query("id") int starId, Continuation<? super NullableResp<Object>> continuation);
}
