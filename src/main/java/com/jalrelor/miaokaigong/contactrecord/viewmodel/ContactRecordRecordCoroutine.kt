package com.jalrelor.miaokaigong.contactrecord.viewmodel

import com.jalrelor.miaokaigong.contactrecord.data.ContactRecordType
import com.jalrelor.miaokaigong.contactrecord.data.RecordContinuation
import com.jalrelor.miaokaigong.core.network.safeCall

suspend fun ContactRecordRecordCoroutine(viewModel: ContactRecordViewModel, type: ContactRecordType, id: Int) {
    // Nothing is returned: whatever safeCall yields for this type and id is dropped.
    safeCall(RecordContinuation(viewModel.repository, type, id, null))
}
