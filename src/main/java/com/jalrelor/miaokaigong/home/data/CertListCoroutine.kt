/*
 * Fetches certificates of one type through certApi.getAllCerts and returns the response without
 * touching its list.
 */
package com.jalrelor.miaokaigong.home.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.home.data.CertRepository as CertRepo
import com.jalrelor.miaokaigong.home.model.UserCert

suspend fun CertRepo.getAll(type: Int): NullableResp<List<UserCert>> {
    return certApi.getAllCerts(type)
}
