/*
 * Loads paged view records of three kinds (jobs, materials and name cards) and publishes each page
 * to LiveData. Each fetch method sets loadState to Idle, runs its fetcher on the IO dispatcher,
 * then switches to Main to store the records, set Loaded and advance the page. All three methods
 * read and advance the same PagingState, so a page position reached by one kind carries into the
 * next fetch of another. Errors from the call, or from handling its successful result, end as
 * LoadError.
 */
package com.jalrelor.miaokaigong.viewrecord.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.LoadState
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.viewrecord.data.JobsPageFetcher
import com.jalrelor.miaokaigong.viewrecord.data.MaterialsPageFetcher
import com.jalrelor.miaokaigong.viewrecord.data.NameCardsPageFetcher
import com.jalrelor.miaokaigong.viewrecord.data.ViewRecordApiHolder
import com.jalrelor.miaokaigong.viewrecord.model.JobForWorkerForStar
import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar
import com.jalrelor.miaokaigong.viewrecord.model.NameCardForStar
import com.jalrelor.miaokaigong.viewrecord.model.ViewRecord
import paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewRecordViewModel : BaseViewModel() {

    /**
     * Shared cursor: page and size feed every request, and the total page count is set only from a
     * first-page response.
     */
    @JvmField val paging = PagingState()
    private val repository = ViewRecordApiHolder()
    /**
     * Replaced with each new page's records rather than appended to, so observers see one page at
     * a time.
     */
    val jobs = MutableLiveData<List<ViewRecord<JobForWorkerForStar>>>()
    val nameCards = MutableLiveData<List<ViewRecord<NameCardForStar>>>()
    val materials = MutableLiveData<List<ViewRecord<MaterialForStar>>>()

    fun fetchJobs() {
        viewModelScope.launch {
            // Set on the main thread before switching to IO, since viewModelScope dispatches on
            // Main.
            loadState.value = LoadState.Idle
            withContext(Dispatchers.IO) {
                // Declared var so the catch block below can replace a success with an error.
                var result = safeNullableApiCall { JobsPageFetcher(repository).fetch(paging.page, paging.size) }
                // A failure while handling a successful result turns into an error result
                try {
                    if (result is Result.Success) {
                        val page = result.data
                        withContext(Dispatchers.Main) {
                            // Only the first page's response sets the total, so later responses
                            // never overwrite it.
                            if (paging.isFirstPage()) {
                                paging.pages = page.pages
                            }
                            jobs.value = page.records
                            loadState.value = LoadState.Loaded(page.records)
                            // Advances only after a successful page is published, so a failed
                            // request leaves the page number unchanged and the next call asks for
                            // the same page.
                            paging.nextPage()

                        }
                    }
                } catch (e: Exception) {
                    // ClassCastException gets its own code, distinct from the -1 used for any
                    // other exception, and "onSuccess" tags the stage where it failed.
                    result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
                }
                // Catches both an error returned by the call and one built in the catch block
                // above.
                if (result is Result.Error) {
                    val throwable = result.exception
                    withContext(Dispatchers.Main) {
                        loadState.value = LoadState.LoadError(throwable)
                    }
                }
            }
        }
    }

    /**
     * Same flow as fetchJobs, but through MaterialsPageFetcher, publishing to materials.
     */
    fun fetchMaterials() {
        viewModelScope.launch {
            loadState.value = LoadState.Idle
            withContext(Dispatchers.IO) {
                var result = safeNullableApiCall { MaterialsPageFetcher(repository).fetch(paging.page, paging.size) }
                // A failure while handling a successful result turns into an error result
                try {
                    if (result is Result.Success) {
                        val page = result.data
                        withContext(Dispatchers.Main) {
                            if (paging.isFirstPage()) {
                                paging.pages = page.pages
                            }
                            materials.value = page.records
                            loadState.value = LoadState.Loaded(page.records)
                            paging.nextPage()

                        }
                    }
                } catch (e: Exception) {
                    // Same mapping as in fetchJobs: ClassCastException gets its own code, anything
                    // else gets -1.
                    result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
                }
                if (result is Result.Error) {
                    val throwable = result.exception
                    withContext(Dispatchers.Main) {
                        loadState.value = LoadState.LoadError(throwable)
                    }
                }
            }
        }
    }

    /**
     * Same flow as fetchJobs, but through NameCardsPageFetcher, publishing to nameCards and
     * advancing the shared paging.
     */
    fun fetchNameCards() {
        viewModelScope.launch {
            loadState.value = LoadState.Idle
            withContext(Dispatchers.IO) {
                var result = safeNullableApiCall { NameCardsPageFetcher(repository).fetch(paging.page, paging.size) }
                // A failure while handling a successful result turns into an error result
                try {
                    if (result is Result.Success) {
                        val page = result.data
                        withContext(Dispatchers.Main) {
                            if (paging.isFirstPage()) {
                                paging.pages = page.pages
                            }
                            nameCards.value = page.records
                            loadState.value = LoadState.Loaded(page.records)
                            // Advancing here also moves the page position that fetchJobs and
                            // fetchMaterials will use next.
                            paging.nextPage()

                        }
                    }
                } catch (e: Exception) {
                    result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
                }
                if (result is Result.Error) {
                    val throwable = result.exception
                    withContext(Dispatchers.Main) {
                        loadState.value = LoadState.LoadError(throwable)
                    }
                }
            }
        }
    }
}
