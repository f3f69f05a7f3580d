/*
 * Loads the detail for the view model's jobId inside viewModelScope and publishes it through
 * jobDetail.
 */
package com.jalrelor.miaokaigong.job.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.job.data.getJobDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun JobDetailViewModel.fetchJobDetail() = viewModelScope.launch {

    safeNullableApiCall { jobRepository.getJobDetail(jobId) }
        .onSuccess {
            // On failure nothing is assigned, so jobDetail keeps its previous value.
            withContext(Dispatchers.Main){ jobDetail.value = it }
        }
}
