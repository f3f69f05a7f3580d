/*
 * Fetches one page of published jobs, passing the page number and size straight to the publish API
 * without checks.
 */
package com.jalrelor.miaokaigong.publish.data

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.publish.model.JobForOwner

class GetPublishedJobsCoroutine(private val api: PublishApi) {

    suspend operator fun invoke(pageNum: Long, pageSize: Long): NullableResp<SimplePage<JobForOwner>> =
        api.getPublishedJobs(pageNum, pageSize)


}
