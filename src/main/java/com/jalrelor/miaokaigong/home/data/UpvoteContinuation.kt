/*
 * Forwards the nullable dynamic and comment ids and the cancel flag to circleApi.upvote, returning
 * its response unchanged.
 */
package com.jalrelor.miaokaigong.home.data

import com.jalrelor.miaokaigong.home.data.CircleRepository as CircleRepo
import com.jalrelor.miaokaigong.core.network.NullableResp

suspend fun CircleRepo.runUpvote(
    dynId: Int?,
    commentId: Int?,
    cancel: Boolean,
): NullableResp<Any> = circleApi.upvote(dynId, commentId, cancel)
