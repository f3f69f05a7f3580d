/*
 * Loads all certificates of the given type from the view model's repository on the IO dispatcher
 * and publishes the data to userCertsLiveData; an Error result leaves the LiveData unchanged.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.home.data.getAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetAllCertsCoroutine(
    private val viewModel: CertViewModel,
    private val type: Int,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val certsResult = safeNullableApiCall { viewModel.repository.getAll(type) }
            try {
                if (certsResult is Result.Success) {
                    val certs = certsResult.data
                    // LiveData.value must be set on the main thread, hence the switch to
                    // Dispatchers.Main from the IO context.
                    withContext(Dispatchers.Main) {
                        viewModel.userCertsLiveData.value = certs
                    }
                }
            } catch (e: Exception) {
                // The failure of the success handler is wrapped but not reported
                ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e)
            }
        }
    }
}
