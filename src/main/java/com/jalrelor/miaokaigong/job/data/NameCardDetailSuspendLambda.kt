/*
 * Adds getNameCardDetail to NameCardApiClient, sending the uid to nameCardApi and returning its
 * response as is.
 */
package com.jalrelor.miaokaigong.job.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.job.model.NameCardDetail

suspend fun NameCardApiClient.getNameCardDetail(uid: Int): NullableResp<NameCardDetail> =
    nameCardApi.getNameCardDetail(uid)
