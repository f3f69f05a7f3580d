/*
 * Fetches the jobPaging page of results for the current title keyword; on the main dispatcher,
 * success publishes the records to jobs and jobsState and advances paging, while failure only sets
 * a LoadError.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.LoadState
import com.jalrelor.miaokaigong.home.data.jobSearch
import com.jalrelor.miaokaigong.home.model.JobSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 加载招工信息
 */
fun JobViewModel.searchJobs(jobSource: JobSource) {
    viewModelScope.launch {
        val state = jobPaging
        val key = title.value ?: ""
        repository.jobSearch(jobSource, state.page, state.size, key)
            .onSuccess { byPlatform ->
                withContext(Dispatchers.Main) {
                    // Total pages is taken only from the first page's response.
                    if (state.isFirst) {
                        state.totalPages = byPlatform.pages
                    }

                    jobs.value = byPlatform.records
                    jobsState.value = LoadState.Loaded(byPlatform.records)
                    // Advancing only on success keeps a failed page for the next call.
                    state.nextPage()
                }
            }
            .onFailure { error ->
                withContext(Dispatchers.Main) {
                    jobsState.value = LoadState.LoadError(error)
                }
            }
    }
}
