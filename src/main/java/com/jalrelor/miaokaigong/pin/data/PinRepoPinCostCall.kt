/*
 * Wraps one cost query: the request given at construction goes unchanged to the repository's
 * service, and its nullable response is returned directly.
 */
package com.jalrelor.miaokaigong.pin.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.pin.model.RequestPinCost
import com.jalrelor.miaokaigong.pin.model.ResultPinCost

class PinRepoPinCostCall(private val repository: PinRepository, private val request: RequestPinCost) {
    suspend fun call(): NullableResp<ResultPinCost> {
        return repository.service.queryPinCost(request)
    }
}
