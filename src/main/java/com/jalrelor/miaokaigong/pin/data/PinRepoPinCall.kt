/*
 * Sends one pin submission through the repository's service and picks the endpoint from the pin
 * type given at construction. The call suspends, so it must run inside a coroutine.
 */
package com.jalrelor.miaokaigong.pin.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.pin.PinType
import com.jalrelor.miaokaigong.pin.model.RequestPin
import com.jalrelor.miaokaigong.pin.model.ResultPin

/**
 * 按 pin 类型调用对应的接口
 **/
class PinRepoPinCall(private val repository: PinRepository,
                     private val type: PinType,
                     private val request: RequestPin) {
    suspend fun call(): NullableResp<ResultPin> {
        // With no else branch, this when only compiles while JOB and NAME_CARD cover every PinType
        // value.
        return when (type) {
            PinType.JOB -> {
                repository.service.submitPin(request)
            }
            PinType.NAME_CARD -> {
                repository.service.submitNameCardPin(request)
            }
        }
    }
}
