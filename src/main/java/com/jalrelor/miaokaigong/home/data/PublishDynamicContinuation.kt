/*
 * Publishes a dynamic by handing the request to circleApi.publishDynamic and returning its
 * response unchanged.
 */
package com.jalrelor.miaokaigong.home.data

import com.jalrelor.miaokaigong.home.data.CircleRepository as CircleRepo
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.home.model.RequestPublishDynamic

suspend fun CircleRepo.runPublishDynamic(request: RequestPublishDynamic): NullableResp<Any> =
    circleApi.publishDynamic(request)
