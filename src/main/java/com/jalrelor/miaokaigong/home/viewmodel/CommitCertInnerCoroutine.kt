/*
 * Submits the avatar and banner file ids for personal certification and reports the outcome on
 * likesFlow as a flag-and-message pair.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import app.device.DeviceUtils
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNoDataApiCall
import com.jalrelor.miaokaigong.home.data.commitCert
import com.jalrelor.miaokaigong.home.model.RequestCommitCert

/**
 * 提交个人认证主流程实现
 */
internal suspend fun CertViewModel.commitCertInnerCoroutine() {

    val requestData = RequestCommitCert(
        avatar.value.fileId(),
        banner.value.fileId(),
    )

    var result: Result<*> = safeNoDataApiCall { repository.commitCert(requestData) }

    // 处理成功结果；处理过程中的异常转为失败结果
    try {
        if (result is Result.Success) {
            likesFlow.emit(Pair(true, ""))
        }
    } catch (e: Exception) {
        // If emitting success throws, that becomes an error result so the failure branch below
        // reports it; ClassCastException gets code -65537, others -1.
        result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
    }

    // 处理失败结果
    if (result is Result.Error) {
        // ApiException messages pass through; any other error uses the localized commit-failed
        // string.
        val msg = when (val exception = result.exception) {
            is ApiException -> exception.message
            else -> DeviceUtils.getAppContext().getString(R.string.cert_commit_failed)
        }
        likesFlow.emit(Pair(false, msg))
    }
}
