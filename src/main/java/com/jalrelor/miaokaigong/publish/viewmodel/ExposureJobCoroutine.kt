/*
 * Sends an exposure request for a job and reports the outcome on the job updates flow as a triple
 * of the id, a code and a text.
 */
package com.jalrelor.miaokaigong.publish.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.publish.data.exposeJobCoroutine
import kotlinx.coroutines.launch

fun PublishViewModel.exposureJob(id: Int) {
    viewModelScope.launch {
        var result = safeNullableApiCall { dataSource.exposeJobCoroutine(id) }
        try {
            if (result is Result.Success) {
                // Code 0 marks success, and the third item is the type taken from the returned
                // data.
                mutableJobUpdates.emit(Triple(id, 0, result.data.type))
            }
        } catch (e: Exception) {
            // A failure while handling the success turns the result into an error
            result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
        }
        if (result is Result.Error) {
            val exception = result.exception
            // An error whose exception is not an ApiException emits nothing.
            if (exception is ApiException) {
                mutableJobUpdates.emit(Triple(id, exception.code, exception.message))
            }
        }
    }
}
