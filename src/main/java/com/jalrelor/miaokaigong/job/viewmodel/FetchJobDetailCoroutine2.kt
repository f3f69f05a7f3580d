/*
 * Fetches the owner's detail for one job on the IO dispatcher and emits the returned data on
 * detailEvents.
 */
package com.jalrelor.miaokaigong.job.viewmodel

import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.job.data.getOwnerJobDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PublishJobViewModel.fetchJobDetailCoroutine2(id: Int) {
    withContext(Dispatchers.IO) {
        val result = safeNullableApiCall { jobListRepository.getOwnerJobDetail(id) }
        try {
            // Only a Result.Success is emitted; any other result ends the call with no emission,
            // so collectors of detailEvents receive nothing for that request.
            if (result is Result.Success) {
                val data = result.data
                detailEvents.emit(data)
            }
        } catch (it: Exception) {
            // The wrapped error is built but not used further
            ApiException(if (it is ClassCastException) -65537 else -1, "onSuccess", it)
        }
    }
}
