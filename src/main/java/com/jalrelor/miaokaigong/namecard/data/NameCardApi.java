/*
 * Declares the Retrofit endpoints that read and change the user's name card and its projects. Each
 * method takes a Kotlin Continuation, so it is a suspend call made from a coroutine, and each
 * result comes wrapped in NullableResp.
 */
package com.jalrelor.miaokaigong.namecard.data;

import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.job.model.NameCardDetail;
import com.jalrelor.miaokaigong.namecard.model.NameCard;
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateMedias;
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateNameCard;
import com.jalrelor.miaokaigong.namecard.model.ResultUpdateNameCardState;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NameCardApi {
    /**
     * Deletion is a GET request that carries the project id as a query parameter.
     */
    @GET("user/namecard/deleteProject")
    Object deleteProject(@Query("id") int i, Continuation<? super NullableResp<Object>> continuation);

    @POST("/user/namecard/updateMedias")
    Object updateMedias(@Body RequestUpdateMedias requestUpdateMedias, Continuation<? super NullableResp<Object>> continuation);

    @POST("user/namecard/updateProject")
    Object updateProject(@Body NameCardDetail.Project project, Continuation<? super NullableResp<NameCardDetail.Project>> continuation);

    /**
     * The new state goes in the query string rather than the body, and the reply is a
     * ResultUpdateNameCardState.
     */
    @POST("user/namecard/updateState")
    Object updateState(@Query("newState") int i, Continuation<? super NullableResp<ResultUpdateNameCardState>> continuation);

    @POST("user/updateUserInfo")
    Object updateUserInfo(@Body RequestUpdateNameCard requestUpdateNameCard, Continuation<? super NullableResp<Object>> continuation);

    @GET("user/namecard/view")
    Object viewNameCard(Continuation<? super NullableResp<NameCard>> continuation);
}
