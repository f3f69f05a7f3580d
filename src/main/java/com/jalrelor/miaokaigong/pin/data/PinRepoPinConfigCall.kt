/*
 * Fetches the pin configuration for one pin type by passing that type's key to the repository's
 * service, and returns the nullable response as is.
 */
package com.jalrelor.miaokaigong.pin.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.pin.PinType
import com.jalrelor.miaokaigong.pin.model.PinConfig

class PinRepoPinConfigCall(private val repository: PinRepository, private val type: PinType) {
    suspend fun call(): NullableResp<PinConfig> {
        return repository.service.fetchPinConfig(type.key)
    }
}
