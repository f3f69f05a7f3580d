/*
 * Asks the view model's repository to record the given type and id through safeNoDataApiCall; the
 * call's outcome is not returned.
 */
package com.jalrelor.miaokaigong.contactrecord.viewmodel

import com.jalrelor.miaokaigong.contactrecord.data.ContactRecordType
import com.jalrelor.miaokaigong.contactrecord.data.record
import com.jalrelor.miaokaigong.core.network.safeNoDataApiCall

suspend fun ContactRecordRecordCoroutine(viewModel: ContactRecordViewModel, type: ContactRecordType, id: Int) {
    safeNoDataApiCall { viewModel.repository.record(type, id) }
}
