/*
 * Forwards the numeric id to certApi.deleteSpCert and returns that response as is.
 */
package com.jalrelor.miaokaigong.home.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.home.data.CertRepository as CertRepo

suspend fun CertRepo.delete(id: Int): NullableResp<Any> {
    return certApi.deleteSpCert(id)
}
