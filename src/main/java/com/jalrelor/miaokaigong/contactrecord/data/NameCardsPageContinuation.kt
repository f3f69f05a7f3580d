/*
 * Loads one page of name-card contact records; pageNum and pageSize go unchanged to
 * api.fetchNameCardContacts, whose NullableResp is returned directly.
 */
package com.jalrelor.miaokaigong.contactrecord.data

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.contactrecord.model.ContactRecord
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.viewrecord.model.NameCardForStar

suspend fun ContactRecordService.getNameCards(
    pageNum: Long,
    pageSize: Long
): NullableResp<SimplePage<ContactRecord<NameCardForStar>>> = api.fetchNameCardContacts(
    pageNum,
    pageSize
)
