/*
 * Adds publishJob to OwnerJobApiClient, forwarding a publish request to ownerJobApi.
 */
package com.jalrelor.miaokaigong.job.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.job.model.RequestPublishJob
import com.jalrelor.miaokaigong.home.model.JobSource

/**
 * Only source.value reaches ownerJobApi, not the JobSource itself, while the request object is
 * passed through untouched.
 */
suspend fun OwnerJobApiClient.publishJob(source: JobSource, request: RequestPublishJob): NullableResp<Any> =
    ownerJobApi.publishJob(source.value, request)
