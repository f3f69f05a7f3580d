/*
 * Runs the publish request through safeNoDataApiCall and emits a pair of a success flag and a
 * message on eventFlow: true on success, false on failure.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import com.jalrelor.miaokaigong.core.network.safeNoDataApiCall
import com.jalrelor.miaokaigong.home.data.runPublishDynamic
import com.jalrelor.miaokaigong.home.model.RequestPublishDynamic

/**
 * 发布动态
 *
 * 成功/失败均通过 [CircleViewModel.eventFlow] 发射提示。
 *
 * @param param 发布参数
 */
suspend fun CircleViewModel.publishDynamic(param: RequestPublishDynamic) =
    safeNoDataApiCall { repository.runPublishDynamic(param) }
        .onSuccess {
            eventFlow.emit(true to "发布成功")
        }.onFailure {
            eventFlow.emit(false to "发布失败")
        }
