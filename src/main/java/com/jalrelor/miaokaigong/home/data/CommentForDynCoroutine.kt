/*
 * Posts a comment request for a dynamic through circleApi.commentForDyn, suspending until done and
 * returning that response unchanged.
 */
package com.jalrelor.miaokaigong.home.data

import com.jalrelor.miaokaigong.home.data.CircleRepository as CircleRepo
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.home.model.RequestCommentForDyn

suspend fun CircleRepo.commentForDyn(request: RequestCommentForDyn): NullableResp<Any> {
    return circleApi.commentForDyn(request)
}
