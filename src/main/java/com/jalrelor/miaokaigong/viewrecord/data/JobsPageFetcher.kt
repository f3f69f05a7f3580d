/*
 * Passes requests for pages of job view records straight to the API on ViewRecordApiHolder, with
 * no caching or mapping.
 */
package com.jalrelor.miaokaigong.viewrecord.data

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.viewrecord.model.JobForWorkerForStar
import com.jalrelor.miaokaigong.viewrecord.model.ViewRecord

class JobsPageFetcher(
    private val repo: ViewRecordApiHolder
) {

    /**
     * Must run in a coroutine. The response is returned exactly as the API gives it.
     */
    suspend fun fetch(
        pageNum: Long,
        pageSize: Long
    ): NullableResp<SimplePage<ViewRecord<JobForWorkerForStar>>> = repo.api.listJobs(
        pageNum,
        pageSize
    )
}
