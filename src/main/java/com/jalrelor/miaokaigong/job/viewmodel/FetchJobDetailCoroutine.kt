package com.jalrelor.miaokaigong.job.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun JobDetailViewModel.fetchJobDetail() = viewModelScope.launch {

    jobRepository.jobDetail(selectedIndex)
        .onSuccess {
            // Set on Main so observers update on the UI thread; failures leave it unchanged.
            withContext(Dispatchers.Main){ jobDetail.value = it }
        }
}
