/*
 * Fetches one page of worker-facing jobs by passing the source's value, page number, page size and
 * query filter unchanged to jobApi.listJobs.
 */
package com.jalrelor.miaokaigong.home.data

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.core.network.BaseResp
import com.jalrelor.miaokaigong.home.model.JobForWorker
import com.jalrelor.miaokaigong.home.model.QueryListJob
import com.jalrelor.miaokaigong.home.model.JobSource

suspend fun JobRepository.runJobList(
    source: JobSource,
    pageNum: Long,
    pageSize: Long,
    query: QueryListJob,
): BaseResp<SimplePage<JobForWorker>> =
    jobApi.listJobs(source.value, pageNum, pageSize, query)
