/*
 * Exposes the detail request for one dynamic as a cold Flow: the API call runs only when the flow
 * is collected and emits one response, or, if the call throws, an error response carrying a code,
 * a message and null data.
 */
package com.jalrelor.miaokaigong.home.data

import com.jalrelor.miaokaigong.home.data.CircleRepository as CircleRepo
import app.device.DeviceUtils
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.home.model.DynamicDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CircleRepo.getDynamicDetail(dynId: Int): Flow<NullableResp<DynamicDetail>> = flow {
    try {
        emit(circleApi.getDynamicDetail(dynId))
    } catch (e: Exception) {
        // Failures other than API errors are reported with a fixed network error code
        val code: Int = if (e is ApiException) {
            e.code
        } else {
            -65538
        }
        val message: String = if (e is ApiException) {
            // An ApiException with no message yields an empty string rather than null.
            e.message ?: ""
        } else {
            DeviceUtils.getAppContext().getString(R.string.comm_network_error)
        }
        emit(NullableResp(code, message, null))
    }
}
