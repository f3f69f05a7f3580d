/*
 * Sends a RequestCommitEntCert through certApi.commitEntCert, suspending until the call finishes
 * and returning its response unchanged.
 */
package com.jalrelor.miaokaigong.home.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.home.data.CertRepository as CertRepo
import com.jalrelor.miaokaigong.home.model.RequestCommitEntCert

suspend fun CertRepo.commitEntCert(cert: RequestCommitEntCert): NullableResp<Any> {
    return certApi.commitEntCert(cert)
}
