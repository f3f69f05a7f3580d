/*
 * Deletes a job in the view model's scope and reports the outcome on the job events flow as a pair
 * of the id and a success flag.
 */
package com.jalrelor.miaokaigong.publish.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNoDataApiCall
import com.jalrelor.miaokaigong.publish.data.deleteJobCoroutine
import kotlinx.coroutines.launch

fun PublishViewModel.deleteJob(id: Int) {
    viewModelScope.launch {
        var result = safeNoDataApiCall { dataSource.deleteJobCoroutine(id) }
        try {
            if (result is Result.Success) {
                mutableJobEvents.emit(id to true)
            }
        } catch (e: Exception) {
            // A failure while handling the success turns the result into an error
            result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
        }
        // Both a failed call and an exception thrown while emitting the success pair end up here,
        // so either case emits id to false.
        if (result is Result.Error) {
            mutableJobEvents.emit(id to false)
        }
    }
}
