package com.jalrelor.miaokaigong.home.data;

import com.jalrelor.miaokaigong.comm.model.SimplePage;
import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.home.model.Dynamic;
import com.jalrelor.miaokaigong.home.model.DynamicDetail;
import com.jalrelor.miaokaigong.home.model.RequestCommentForDyn;
import com.jalrelor.miaokaigong.home.model.RequestPublishDynamic;
import com.jalrelor.miaokaigong.home.model.ResultGetCircles;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * All calls are suspend-style and return NullableResp. In upvote, dynId and commentId are boxed
 * Integers, so either can be null. The paging values in listDynamic are long.
 */
public interface CircleApi {
    // @formatter:off
    @GET("circle/circles")
    Object getCircles(Continuation<? super NullableResp<ResultGetCircles>> continuation);

    /**
     * The request object travels as the @Body-annotated parameter. switchCircle, by contrast, passes
     * only a circleId string.
     */
    @POST("circle/publish")
    Object publishDynamic(@Body RequestPublishDynamic requestPublishDynamic, Continuation<? super NullableResp<Object>> continuation);

    /**
     * POST circle/switchCircle
     */
    @POST("circle/switchCircle")
    Object switchCircle(@Query("circleId") String circleId, Continuation<? super NullableResp<Object>> continuation);

    /**
     * Like publishDynamic, this sends a whole request object rather than single parameters.
     */
    @POST("circle/commentForDyn")
    Object commentForDyn(@Body RequestCommentForDyn requestCommentForDyn, Continuation<? super NullableResp<Object>> continuation);

    /**
     * 动态列表
     * <p>
     * GET circle/listDynamic
     *
     * @param circleId  圈子id
     * @param pageNum   页码
     * @param pageSize  页长
     */
    @GET("circle/listDynamic")
    Object listDynamic(@Query("circleId") String circleId, @Query("pageNum") long pageNum, @Query("pageSize") long pageSize, Continuation<? super NullableResp<SimplePage<Dynamic>>> continuation);

    /**
     * 动态点赞
     * <p>
     * GET circle/upvote
     *
     * @param dynId      动态id 选填
     * @param commentId  评论id 选填
     * @param cancel     false：点赞；true：取消赞
     */
    @GET("circle/upvote")
    Object upvote(@Query("dynId") Integer dynId, @Query("commentId") Integer commentId, @Query("cancel") boolean cancel, Continuation<? super NullableResp<Object>> continuation);

    /**
     * 动态详情
     * <p>
     * GET circle/dynamicDetail
     *
     * @param dynId 动态id
     */
    @GET("circle/dynamicDetail")
    Object getDynamicDetail(@Query("dynId") int dynId, Continuation<? super NullableResp<DynamicDetail>> continuation);
}
