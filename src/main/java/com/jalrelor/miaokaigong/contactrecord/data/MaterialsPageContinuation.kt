/*
 * Requests a single page of material contact records, handing the page number and size straight to
 * api.fetchMaterialContacts and returning its NullableResp without change.
 */
package com.jalrelor.miaokaigong.contactrecord.data

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.contactrecord.model.ContactRecord
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar

suspend fun ContactRecordService.getMaterials(
    pageNum: Long,
    pageSize: Long
): NullableResp<SimplePage<ContactRecord<MaterialForStar>>> = api.fetchMaterialContacts(
    pageNum,
    pageSize
)
