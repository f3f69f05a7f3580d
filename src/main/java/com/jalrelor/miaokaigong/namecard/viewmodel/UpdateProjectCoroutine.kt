/*
 * Runs the project update on the IO dispatcher and reports the outcome on the view model's
 * eventChannel as a pair: true with the returned data on success, or false with
 * NameCardDetail.Project.EMPTY on error.
 */
package com.jalrelor.miaokaigong.namecard.viewmodel

import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.namecard.data.UpdateProjectLambda
import com.jalrelor.miaokaigong.job.model.NameCardDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NameCardViewModel.updateProjectCoroutine(project: NameCardDetail.Project) {
    withContext(Dispatchers.IO) {
        var result = safeNullableApiCall(UpdateProjectLambda(repository, project)::invoke)
        // A failure while handling the success turns the result into an error
        try {
            if (result is Result.Success) {
                eventChannel.send(true to result.data)
            }
        } catch (e: Exception) {
            // A ClassCastException gets its own code, separate from -1. Reassigning result here
            // means a success whose send throws still reaches the error branch below and sends the
            // false event.
            result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
        }
        if (result is Result.Error) {
            eventChannel.send(false to NameCardDetail.Project.EMPTY)
        }
    }
}
