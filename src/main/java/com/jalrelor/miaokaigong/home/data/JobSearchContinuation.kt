/*
 * Searches jobs by keyword one page at a time, passing the source's value, page number, page size
 * and keyword to jobApi.searchJobs.
 */
package com.jalrelor.miaokaigong.home.data

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.core.network.BaseResp
import com.jalrelor.miaokaigong.home.model.JobForWorker
import com.jalrelor.miaokaigong.home.model.JobSource

suspend fun JobRepository.runJobSearch(
    source: JobSource,
    pageNum: Long,
    pageSize: Long,
    keyword: String,
): BaseResp<SimplePage<JobForWorker>> =
    jobApi.searchJobs(source.value, pageNum, pageSize, keyword)
