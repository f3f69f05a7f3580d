/*
 * Fetches starred jobs by calling api.getJobs directly and returning its response as is.
 */
package com.jalrelor.miaokaigong.star.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.viewrecord.model.JobForWorkerForStar

suspend fun StarDataSource.getJobs(): NullableResp<List<JobForWorkerForStar>> {
    return api.getJobs()
}
