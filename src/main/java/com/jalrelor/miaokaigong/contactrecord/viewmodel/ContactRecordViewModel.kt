/*
 * Loads pages of contact records of three kinds (jobs, name cards, materials) through
 * ContactRecordService and publishes each page to its own LiveData and to the shared loadState.
 * Each fetch sets loadState to Idle, runs the request on the IO dispatcher inside
 * safeNullableApiCall, then returns to Main to record the page count, post the records and advance
 * the paging cursor. All three fetches read and advance the same PagingState, so calling different
 * kinds in turn moves one shared page counter.
 */
package com.jalrelor.miaokaigong.contactrecord.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.LoadState
import paging.PagingState
import com.jalrelor.miaokaigong.contactrecord.data.ContactRecordService
import com.jalrelor.miaokaigong.contactrecord.data.getJobs
import com.jalrelor.miaokaigong.contactrecord.data.getMaterials
import com.jalrelor.miaokaigong.contactrecord.data.getNameCards
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.contactrecord.model.ContactRecord
import com.jalrelor.miaokaigong.viewrecord.model.JobForWorkerForStar
import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar
import com.jalrelor.miaokaigong.viewrecord.model.NameCardForStar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactRecordViewModel : BaseViewModel() {
    /**
     * Shared cursor for all three lists. page and size go into every request, and nextPage
     * advances it only after a successful load.
     */
    @JvmField val paging = PagingState()
    val repository = ContactRecordService()

    val jobs = MutableLiveData<List<ContactRecord<JobForWorkerForStar>>>()
    val nameCards = MutableLiveData<List<ContactRecord<NameCardForStar>>>()
    val materials = MutableLiveData<List<ContactRecord<MaterialForStar>>>()

    fun fetchJobs() {
        viewModelScope.launch {
            loadState.value = LoadState.Idle
            // 然后执行网络请求
            withContext(Dispatchers.IO) {
                safeNullableApiCall { repository.getJobs(paging.page, paging.size) }.onSuccess {
                    // LiveData.value may only be set on the main thread, so the success branch
                    // switches back to Main before writing.
                    withContext(Dispatchers.Main) {
                        // totalPages is taken only from the first page's response, and later pages
                        // keep that count.
                        if (paging.isFirst) {
                            paging.totalPages = it.pages
                        }
                        // Replaces the list with this page's records alone, so earlier pages are
                        // not accumulated here.
                        jobs.value = it.records
                        loadState.value = LoadState.Loaded(it.records)
                        // Advancing only on success means a failed request asks for the same page
                        // again on the next call.
                        paging.nextPage()
                    }
                }.onFailure { error ->
                    withContext(Dispatchers.Main) {
                        // The failure path leaves paging untouched and only reports the error.
                        loadState.value = LoadState.LoadError(error)
                    }
                }
            }
        }
    }

    /**
     * Same flow as fetchJobs, but calls getNameCards and writes nameCards.
     */
    fun fetchNameCards() {
        viewModelScope.launch {
            loadState.value = LoadState.Idle
            // 然后执行网络请求
            withContext(Dispatchers.IO) {
                safeNullableApiCall { repository.getNameCards(paging.page, paging.size) }.onSuccess {
                    withContext(Dispatchers.Main) {
                        if (paging.isFirst) {
                            paging.totalPages = it.pages
                        }
                        nameCards.value = it.records
                        loadState.value = LoadState.Loaded(it.records)
                        paging.nextPage()
                    }
                }.onFailure { error ->
                    withContext(Dispatchers.Main) {
                        loadState.value = LoadState.LoadError(error)
                    }
                }
            }
        }
    }

    /**
     * Same flow as fetchJobs, but calls getMaterials and writes materials.
     */
    fun fetchMaterials() {
        viewModelScope.launch {
            loadState.value = LoadState.Idle
            // 然后执行网络请求
            withContext(Dispatchers.IO) {
                safeNullableApiCall { repository.getMaterials(paging.page, paging.size) }.onSuccess {
                    withContext(Dispatchers.Main) {
                        if (paging.isFirst) {
                            paging.totalPages = it.pages
                        }
                        materials.value = it.records
                        loadState.value = LoadState.Loaded(it.records)
                        paging.nextPage()
                    }
                }.onFailure { error ->
                    withContext(Dispatchers.Main) {
                        loadState.value = LoadState.LoadError(error)
                    }
                }
            }
        }
    }
}
