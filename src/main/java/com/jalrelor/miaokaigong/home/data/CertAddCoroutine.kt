/*
 * Forwards the certificate id to certApi.addSpCert and returns that response unchanged.
 */
package com.jalrelor.miaokaigong.home.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.home.data.CertRepository as CertRepo

suspend fun CertRepo.add(certId: String): NullableResp<Any> {
    return certApi.addSpCert(certId)
}
