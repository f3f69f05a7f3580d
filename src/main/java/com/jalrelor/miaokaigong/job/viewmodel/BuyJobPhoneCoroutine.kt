package com.jalrelor.miaokaigong.job.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.core.network.ApiException
import kotlinx.coroutines.launch

fun JobDetailViewModel.buyJobPhone(jobId: Int) = viewModelScope.launch {

    jobRepository.buyJobPhone(jobId)
        .onSuccess {
            // Status code 0 marks success, and only this path carries the purchased phone.
            eventFlow.emit(StatusResult(
                statusCode = 0,
                message = "",
                phone = it.phone
            ))
        }
        .onError { exception,_ ->
            if ( exception is ApiException ) {
                // Only ApiException failures reach eventFlow, with their code and message; other
                // errors emit nothing.
                eventFlow.emit(StatusResult(exception.code,exception.message))
            }
        }
}
