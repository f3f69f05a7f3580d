/*
 * Buys the phone number for a job inside the view model's scope and reports the outcome on
 * eventFlow as a StatusResult.
 */
package com.jalrelor.miaokaigong.job.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.job.data.buyJobPhone
import kotlinx.coroutines.launch

fun JobDetailViewModel.buyJobPhone(jobId: Int) = viewModelScope.launch {

    safeNullableApiCall { jobRepository.buyJobPhone(jobId) }
        .onSuccess {
            // Code 0 marks success, and the phone number travels in detail.
            eventFlow.emit(StatusResult(
                code = 0,
                message = "",
                detail = it.phone
            ))
        }
        .onFailure { exception ->
            if ( exception is ApiException ) {
                // Failures of any other exception type emit no event.
                eventFlow.emit(StatusResult(exception.code,exception.message))
            }
        }
}
