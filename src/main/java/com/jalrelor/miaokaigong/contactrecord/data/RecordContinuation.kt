/*
 * Reports a contact to the api as the type's key plus the id.
 */
package com.jalrelor.miaokaigong.contactrecord.data

import com.jalrelor.miaokaigong.core.network.NullableResp

suspend fun ContactRecordService.record(
    type: ContactRecordType,
    id: Int
): NullableResp<Any> = api.recordContact(
    type.key,
    id
)
