/*
 * Adds getRecommendedJobs to JobApiClient, returning one SimplePage of JobForWorker items from
 * jobApi.
 */
package com.jalrelor.miaokaigong.job.data

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.home.model.JobForWorker

/**
 * jobId, pageNum and pageSize go to jobApi with no range check or conversion here.
 */
suspend fun JobApiClient.getRecommendedJobs(jobId: Int, pageNum: Long, pageSize: Long): NullableResp<SimplePage<JobForWorker>> =
    jobApi.getRecommendedJobs(jobId, pageNum, pageSize)
