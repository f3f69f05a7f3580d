/*
 * Adds getOwnerJobDetail to OwnerJobApiClient, passing the id directly to ownerJobApi and
 * returning that response unchanged.
 */
package com.jalrelor.miaokaigong.job.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.job.model.JobForOwnerDetail

suspend fun OwnerJobApiClient.getOwnerJobDetail(id: Int): NullableResp<JobForOwnerDetail> =
    ownerJobApi.getOwnerJobDetail(id)
