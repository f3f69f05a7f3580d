/*
 * Submits a legal-aid request and reports the outcome on eventFlow as a Boolean-message pair.
 * safeCall wraps the repository call into a Result. A success emits true with a localized message,
 * and any error emits false.
 */
package com.jalrelor.miaokaigong.lawaid.viewmodel

import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeCall
import com.jalrelor.miaokaigong.message.model.RequestSubmit
import app.device.DeviceUtils

suspend fun LawAidViewModel.submitRequest(request: RequestSubmit) {
    var result = safeCall { lawAidRepository.submitRequest(request) }
    // 处理成功结果时抛出的异常转为失败结果
    try {
        if (result is Result.Success) {
            eventFlow.emit(true to DeviceUtils.getAppContext().getString(R.string.law_aid_submit_success))
        }
    } catch (e: Exception) {
        // If reporting the success itself throws, the result becomes an error so the branch below
        // still emits a failure event. The code is -65537 for a ClassCastException and -1 for
        // anything else.
        result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
    }
    if (result is Result.Error) {
        val exception = result.exception
        // Only an ApiException's message is shown to the user; any other exception type is
        // replaced by the generic localized failure text.
        val errorMessage = if (exception is ApiException) {
            exception.message
        } else {
            DeviceUtils.getAppContext().getString(R.string.law_aid_submit_failed)
        }
        eventFlow.emit(false to errorMessage)
    }

}
