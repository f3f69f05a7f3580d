/*
 * Deletes a material in the view model's scope and reports the outcome on the material events flow
 * as a pair of the id and a success flag.
 */
package com.jalrelor.miaokaigong.publish.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNoDataApiCall
import com.jalrelor.miaokaigong.publish.data.deleteMaterialCoroutine
import kotlinx.coroutines.launch

fun PublishViewModel.deleteMaterial(id: Int) {
    viewModelScope.launch {
        var result = safeNoDataApiCall { dataSource.deleteMaterialCoroutine(id) }
        try {
            if (result is Result.Success) {
                mutableMaterialEvents.emit(id to true)
            }
        } catch (e: Exception) {
            // A failure while handling the success turns the result into an error
            result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
        }
        // Both a failed call and an exception thrown while emitting the success pair end up here,
        // so for id 7 either case emits 7 to false.
        if (result is Result.Error) {
            mutableMaterialEvents.emit(id to false)
        }
    }
}
