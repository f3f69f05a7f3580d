/*
 * Follows the same flow as the job search for name cards, reading and advancing nameCardPaging and
 * publishing each page's records to nameCards and nameCardsState; errors set nameCardsState to
 * LoadError on the main dispatcher.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.LoadState
import com.jalrelor.miaokaigong.home.data.jobSearchNameCards
import com.jalrelor.miaokaigong.home.model.JobSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun JobViewModel.searchNamCards(jobSource: JobSource) {
    viewModelScope.launch {
        val state = nameCardPaging
        // A null title searches with an empty keyword.
        val key = title.value ?: ""
        repository.jobSearchNameCards(jobSource, state.page, state.size, key)
            .onSuccess { page ->
                withContext(Dispatchers.Main) {
                    if (state.isFirst) {
                        state.totalPages = page.pages
                    }

                    nameCards.value = page.records
                    nameCardsState.value = LoadState.Loaded(page.records)
                    // Only success moves the page on, so a failed page is requested again.
                    state.nextPage()
                }
            }
            .onFailure { error ->
                withContext(Dispatchers.Main) {
                    nameCardsState.value = LoadState.LoadError(error)
                }
            }
    }
}
