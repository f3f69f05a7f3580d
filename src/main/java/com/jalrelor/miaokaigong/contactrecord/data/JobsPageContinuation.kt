/*
 * Fetches one page of job contact records by passing pageNum and pageSize unchanged to the
 * service's api and returning its nullable response as is.
 */
package com.jalrelor.miaokaigong.contactrecord.data

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.contactrecord.model.ContactRecord
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.viewrecord.model.JobForWorkerForStar

suspend fun ContactRecordService.getJobs(
    pageNum: Long,
    pageSize: Long
): NullableResp<SimplePage<ContactRecord<JobForWorkerForStar>>> = api.fetchJobContacts(
    pageNum,
    pageSize
)
