package com.jalrelor.miaokaigong.home.data;

import com.jalrelor.miaokaigong.comm.model.SimplePage;
import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.home.model.Dynamic;
import com.jalrelor.miaokaigong.home.model.DynamicDetail;
import com.jalrelor.miaokaigong.home.model.RequestCommentForDyn;
import com.jalrelor.miaokaigong.home.model.RequestPublishDynamic;
import com.jalrelor.miaokaigong.home.model.ResultGetCircles;

import kotlin.coroutines.Continuation;

/**
 * All calls are suspend-style and return NullableResp. In upvote, dynId and commentId are boxed
 * Integers, so either can be null. The paging values in listDynamic are long.
 */
public interface CircleApi {
    // @formatter:off
    @ub.f_2("circle/circles")
    Object getCircles(Continuation<? super NullableResp<ResultGetCircles>> continuation);

    /**
     * The request object travels as the a_2-annotated parameter. switchCircle, by contrast, passes
     * only a circleId string.
     */
    @ub.o_2("circle/publish")
    Object publishDynamic(@ub.a_2 RequestPublishDynamic requestPublishDynamic, Continuation<? super NullableResp<Object>> continuation);

    /**
     * POST circle/switchCircle
     */
    @ub.o_2("circle/switchCircle")
    Object switchCircle(@ub.t_2("circleId") String circleId, Continuation<? super NullableResp<Object>> continuation);

    /**
     * Like publishDynamic, this sends a whole request object rather than single parameters.
     */
    @ub.o_2("circle/commentForDyn")
    Object commentForDyn(@ub.a_2 RequestCommentForDyn requestCommentForDyn, Continuation<? super NullableResp<Object>> continuation);

    /**
     * 动态列表
     * <p>
     * GET circle/listDynamic
     *
     * @param circleId  圈子id
     * @param pageNum   页码
     * @param pageSize  页长
     */
    @ub.f_2("circle/listDynamic")
    Object listDynamic(@ub.t_2("circleId") String circleId, @ub.t_2("pageNum") long pageNum, @ub.t_2("pageSize") long pageSize, Continuation<? super NullableResp<SimplePage<Dynamic>>> continuation);

    /**
     * 动态点赞
     * <p>
     * GET circle/upvote
     *
     * @param dynId      动态id 选填
     * @param commentId  评论id 选填
     * @param cancel     false：点赞；true：取消赞
     */
    @ub.f_2("circle/upvote")
    Object upvote(@ub.t_2("dynId") Integer dynId, @ub.t_2("commentId") Integer commentId, @ub.t_2("cancel") boolean cancel, Continuation<? super NullableResp<Object>> continuation);

    /**
     * 动态详情
     * <p>
     * GET circle/dynamicDetail
     *
     * @param dynId 动态id
     */
    @ub.f_2("circle/dynamicDetail")
    Object getDynamicDetail(@ub.t_2("dynId") int dynId, Continuation<? super NullableResp<DynamicDetail>> continuation);
}
