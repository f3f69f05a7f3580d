/*
 * Deletes one certificate's media through the view model's repository on the IO dispatcher, then
 * emits a Triple of success flag, localized message and the same media item to the view model's
 * commentsFlow, so collectors can tell which item the outcome belongs to.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNoDataApiCall
import com.jalrelor.miaokaigong.home.data.delete
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalrelor.miaokaigong.core.model.MediaItem
import app.device.DeviceUtils

internal class DeleteCertCoroutine(
    private val viewModel: CertViewModel,
    private val media: MediaItem,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Declared var so the catch below can replace a Success with an Error before the
            // failure check runs.
            var res = safeNoDataApiCall { viewModel.repository.delete(media.id) }
            // A failure inside the success handler turns the result into an error
            try {
                if (res is Result.Success) {
                    viewModel.commentsFlow.emit(
                        Triple(
                            true,
                            DeviceUtils.getAppContext().getString(R.string.home_cert_delete_success),
                            media
                        )
                    )
                }
            } catch (e: Exception) {
                // A ClassCastException maps to code -65537 and any other exception to -1; the new
                // Error then triggers the failure emission below, so one delete can emit success
                // and then failure.
                res = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
            }
            if (res is Result.Error) {
                viewModel.commentsFlow.emit(
                    Triple(
                        false,
                        DeviceUtils.getAppContext().getString(R.string.home_cert_delete_failed),
                        media
                    )
                )
            }
        }
    }
}
