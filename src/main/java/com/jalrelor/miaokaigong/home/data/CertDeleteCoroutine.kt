package com.jalrelor.miaokaigong.home.data

import com.jalrelor.miaokaigong.core.network.NullableResp

/**
 * Any exception from the API call reaches the caller unchanged.
 */
suspend fun CertRepo.delete(id: Int): NullableResp<Any> {
    return certApi.deleteSpCert(id)
}
