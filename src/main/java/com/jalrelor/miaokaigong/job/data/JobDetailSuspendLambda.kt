/*
 * Adds getJobDetail to JobApiClient as a suspend call that hands jobId straight to jobApi.
 */
package com.jalrelor.miaokaigong.job.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.job.model.JobDetail

suspend fun JobApiClient.getJobDetail(jobId: Int): NullableResp<JobDetail> = jobApi.getJobDetail(jobId)
