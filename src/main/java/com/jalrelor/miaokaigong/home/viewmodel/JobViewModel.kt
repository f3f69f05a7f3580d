/*
 * Loads pages of job and name-card records from the repository and publishes them through
 * LiveData. Each of the four loaders sets its state to Idle on the calling thread and runs the
 * repository call on the IO dispatcher. It then switches to the main thread to store the page's
 * records, publish Loaded and advance its paging state. The fetch methods send the query objects,
 * while the load-more methods send title as a keyword. Jobs and name cards each keep their own
 * query, paging state and load state, and failures end as LoadError on the main thread.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.LoadState
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.home.HomeTab
import com.jalrelor.miaokaigong.home.data.JobRepository
import com.jalrelor.miaokaigong.home.data.jobList
import com.jalrelor.miaokaigong.home.data.jobListNameCards
import com.jalrelor.miaokaigong.home.data.jobSearch
import com.jalrelor.miaokaigong.home.data.jobSearchNameCards
import com.jalrelor.miaokaigong.home.fragment.HomeMode as FragmentTab
import com.jalrelor.miaokaigong.home.model.JobForWorker
import com.jalrelor.miaokaigong.home.model.NameCardListItem
import com.jalrelor.miaokaigong.home.model.QueryListJob
import com.jalrelor.miaokaigong.home.model.QueryListNameCard
import paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalrelor.miaokaigong.home.model.JobSource

class JobViewModel : BaseViewModel() {
    /**
     * Built on first use with no locking, and first touched inside a coroutine on the IO
     * dispatcher.
     */
    internal val repository by lazy(LazyThreadSafetyMode.NONE) { JobRepository() }
    /**
     * Holds only the latest page's records, because each successful load replaces the list instead
     * of appending to it.
     */
    val jobs = MutableLiveData<List<JobForWorker>>()
    /**
     * Both load-more methods read this as their search keyword, and a null value is sent as an
     * empty string.
     */
    val title = MutableLiveData<String>()
    val searchKeyword = MutableLiveData<String>()
    val nameCards = MutableLiveData<List<NameCardListItem>>()
    val selectedTab = MutableLiveData(FragmentTab.FIND_JOB)
    val filters = MutableLiveData<HomeTab>()
    val jobQuery = QueryListJob()
    /**
     * Shared by fetchJobs and loadMoreJobs, so a page advanced by one is the page the other
     * requests next.
     */
    val jobPaging = PagingState()
    val nameCardQuery = QueryListNameCard()
    val nameCardPaging = PagingState()
    /**
     * Goes to Idle when a load starts, then to Loaded with the records or to LoadError with the
     * exception.
     */
    val jobsState = MutableLiveData<LoadState>()
    val nameCardsState = MutableLiveData<LoadState>()

    fun fetchJobs() {
        // Set before launching and on the caller's thread, because LiveData value writes belong on
        // the main thread. Observers therefore see Idle before any result.
        jobsState.value = LoadState.Idle
        viewModelScope.launch(Dispatchers.IO) {
            // Declared as a var so the catch block can replace a success whose handling threw with
            // an error, which the check below then publishes.
            var result = repository.jobList(
                source = JobSource.NORMAL,
                page = jobPaging.page,
                size = jobPaging.size,
                query = jobQuery
            )
            try {
                if (result is Result.Success) {
                    val page = result.data
                    withContext(Dispatchers.Main) {
                        // totalPages is taken from the response only while hasMore() is true. The
                        // page number advances with nextPage() only after the records are
                        // published.
                        if (jobPaging.hasMore()) {
                            jobPaging.totalPages = page.pages
                        }
                        jobs.value = page.records
                        jobsState.value = LoadState.Loaded(page.records)
                        jobPaging.nextPage()
                    }
                }
            } catch (e: Exception) {
                // A failure while handling the response is reported as an error result
                result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
            }
            // Reached both for an error returned by the repository and for a success whose
            // handling threw. For example, a ClassCastException there becomes an ApiException with
            // code -65537, and any other exception becomes code -1.
            if (result is Result.Error) {
                val error = result.exception
                withContext(Dispatchers.Main) {
                    jobsState.value = LoadState.LoadError(error)
                }
            }
        }
    }

    /**
     * Follows the same steps as fetchJobs for name cards, using nameCardQuery, nameCardPaging and
     * nameCardsState, so the two lists page and report independently.
     */
    fun fetchNameCards() {
        nameCardsState.value = LoadState.Idle
        viewModelScope.launch(Dispatchers.IO) {
            var result = repository.jobListNameCards(
                source = JobSource.NORMAL,
                page = nameCardPaging.page,
                size = nameCardPaging.size,
                query = nameCardQuery
            )
            try {
                if (result is Result.Success) {
                    val page = result.data
                    withContext(Dispatchers.Main) {
                        if (nameCardPaging.hasMore()) {
                            nameCardPaging.totalPages = page.pages
                        }
                        nameCards.value = page.records
                        nameCardsState.value = LoadState.Loaded(page.records)
                        nameCardPaging.nextPage()
                    }
                }
            } catch (e: Exception) {
                // A failure while handling the response is reported as an error result
                result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
            }
            if (result is Result.Error) {
                val error = result.exception
                withContext(Dispatchers.Main) {
                    nameCardsState.value = LoadState.LoadError(error)
                }
            }
        }
    }

    /**
     * Follows the same flow as fetchJobs but calls jobSearch with title as the keyword instead of
     * jobQuery. It advances the same jobPaging, and its results replace jobs.
     */
    fun loadMoreJobs() {
        val source = JobSource.NORMAL
        jobsState.value = LoadState.Idle
        viewModelScope.launch(Dispatchers.IO) {
            var result = repository.jobSearch(
                source = source,
                page = jobPaging.page,
                size = jobPaging.size,
                keyword = title.value ?: ""
            )
            try {
                if (result is Result.Success) {
                    val page = result.data
                    withContext(Dispatchers.Main) {
                        if (jobPaging.hasMore()) {
                            jobPaging.totalPages = page.pages
                        }
                        jobs.value = page.records
                        jobsState.value = LoadState.Loaded(page.records)
                        jobPaging.nextPage()
                    }
                }
            } catch (e: Exception) {
                // The code is -65537 for a ClassCastException and -1 for any other exception, and
                // "onSuccess" is passed as the second argument.
                result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
            }
            if (result is Result.Error) {
                val error = result.exception
                withContext(Dispatchers.Main) {
                    jobsState.value = LoadState.LoadError(error)
                }
            }
        }
    }

    /**
     * Name-card counterpart of loadMoreJobs: it searches by title and advances nameCardPaging,
     * which it shares with fetchNameCards.
     */
    fun loadMoreNameCards() {
        val source = JobSource.NORMAL
        nameCardsState.value = LoadState.Idle
        viewModelScope.launch(Dispatchers.IO) {
            var result = repository.jobSearchNameCards(
                source = source,
                page = nameCardPaging.page,
                size = nameCardPaging.size,
                keyword = title.value ?: ""
            )
            try {
                if (result is Result.Success) {
                    val page = result.data
                    withContext(Dispatchers.Main) {
                        if (nameCardPaging.hasMore()) {
                            nameCardPaging.totalPages = page.pages
                        }
                        nameCards.value = page.records
                        nameCardsState.value = LoadState.Loaded(page.records)
                        nameCardPaging.nextPage()
                    }
                }
            } catch (e: Exception) {
                result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
            }
            if (result is Result.Error) {
                val error = result.exception
                withContext(Dispatchers.Main) {
                    nameCardsState.value = LoadState.LoadError(error)
                }
            }
        }
    }

    /**
     * Resets only searchKeyword, so title, which the search calls read, keeps its value.
     */
    fun clearSearch() {
        searchKeyword.value = ""
    }
}
