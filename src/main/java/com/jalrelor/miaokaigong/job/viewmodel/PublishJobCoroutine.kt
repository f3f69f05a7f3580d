/*
 * Publishes a job and reports the outcome through publishState and through eventFlow as a code and
 * message pair. The request runs on the IO dispatcher, while publishState changes are made on
 * Main. An exception thrown while reporting success becomes an error result and takes the failure
 * path.
 */
package com.jalrelor.miaokaigong.job.viewmodel

import app.device.AppContext
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNoDataApiCall
import com.jalrelor.miaokaigong.job.data.publishJob
import com.jalrelor.miaokaigong.job.model.RequestPublishJob
import com.jalrelor.miaokaigong.home.model.JobSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.base.LoadState

internal suspend fun PublishJobViewModel.publishJobCoroutine(source: JobSource, request: RequestPublishJob) {
    // Set to Idle before the request, so a Loaded or LoadError state left from an earlier attempt
    // is cleared.
    publishState.value = LoadState.Idle
    withContext(Dispatchers.IO) {
        var result = safeNoDataApiCall(
            suspend {
                jobListRepository.publishJob(source, request)
            }
        )
        try {
            if (result is Result.Success) {
                withContext(Dispatchers.Main) {
                    publishState.value = LoadState.Loaded(0)
                    eventFlow.emit(
                        Pair(0, AppContext.get().getString(R.string.publish_job_success))
                    )
                }
            }
        } catch (it: Exception) {
            // For example, a ClassCastException becomes code -65537 and any other exception
            // becomes code -1, both with the message onSuccess.
            result = Result.Error(ApiException(if (it is ClassCastException) -65537 else -1, "onSuccess", it))
        }
        if (result is Result.Error) {
            val e = result.exception
            withContext(Dispatchers.Main) {
                publishState.value = LoadState.LoadError(e)
            }
            val ex = e
            // An ApiException passes on its own code and message; any other error is reported as
            // -65538 with the generic network-failure string.
            if (ex is ApiException) {
                eventFlow.emit(
                    Pair(ex.code, ex.message)
                )
            } else {
                eventFlow.emit(
                    Pair(
                        -65538,
                        AppContext.get().getString(R.string.publish_job_failed_net_error)
                    )
                )
            }
        }
    }
}
