/*
 * Loads the owner's published jobs and materials page by page and reports job and material state
 * changes. Each fetch calls the data source on the IO dispatcher, then switches to Main to update
 * the LiveData lists and the inherited loadState. State changes are announced as (id, succeeded,
 * status) triples on shared flows. Jobs and materials read and advance the same PagingState, so
 * each fetch continues from wherever the other one left the page counter. An exception thrown
 * while handling a successful result is turned into a Result.Error and then follows the same path
 * as a network failure.
 */
package com.jalrelor.miaokaigong.publish.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.LoadState
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.publish.data.PublishDataSource
import com.jalrelor.miaokaigong.publish.data.changeJobState
import com.jalrelor.miaokaigong.publish.data.changeMaterialState
import com.jalrelor.miaokaigong.publish.data.getPublishedJobs
import com.jalrelor.miaokaigong.publish.data.getPublishedMaterials
import com.jalrelor.miaokaigong.publish.model.JobForOwner
import com.jalrelor.miaokaigong.publish.model.Material
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import paging.PagingState
import app.job.JobStatus
import status.MaterialStatus

class PublishViewModel : BaseViewModel() {
    val dataSource = PublishDataSource()

    /**
     * Only a successful fetch calls nextPage, so a failed page is requested again on the next
     * fetch.
     */
    val paging = PagingState()

    val jobs = MutableLiveData<List<JobForOwner>>()

    /**
     * (id, deleted) for each job deletion.
     */
    val mutableJobEvents = MutableSharedFlow<Pair<Int, Boolean>>()
    val jobEvents = mutableJobEvents.asSharedFlow()

    /**
     * On failure the status slot always holds JobStatus.CLOSED, so collectors must check the
     * Boolean before using the status.
     */
    private val mutableJobStateChanges = MutableSharedFlow<Triple<Int, Boolean, JobStatus>>()
    val jobStateChanges = mutableJobStateChanges.asSharedFlow()

    val materials = MutableLiveData<List<Material>>()

    val mutableMaterialEvents = MutableSharedFlow<Pair<Int, Boolean>>()
    val materialEvents = mutableMaterialEvents.asSharedFlow()

    private val mutableMaterialStateChanges = MutableSharedFlow<Triple<Int, Boolean, MaterialStatus>>()
    val materialStateChanges = mutableMaterialStateChanges.asSharedFlow()

    /**
     * (id, code, message) for each recommendation: code 0 is success.
     */
    val mutableJobUpdates = MutableSharedFlow<Triple<Int, Int, String?>>()
    val jobUpdates = mutableJobUpdates.asSharedFlow()

    val selectedJob = MutableLiveData<Pair<Boolean, JobForOwner>>()

    /**
     * The emit runs inside the IO coroutine. A MutableSharedFlow with default settings drops the
     * event when nothing is collecting, so screens must already be subscribed when they call this.
     */
    fun changeJobState(jobId: Int, newState: JobStatus) {
        viewModelScope.launch(Dispatchers.IO) {
            var result = dataSource.changeJobState(jobId, newState)
            // 统一事件通知
            if (result is Result.Success) {
                try {
                    mutableJobStateChanges.emit(Triple(jobId, true, result.data.newState))
                } catch (e: Exception) {
                    // 处理成功结果时抛出的异常按失败处理
                    result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
                }
            }
            // This check also catches an error set by the catch block above, so a failed success
            // emit still produces a failure event.
            if (result is Result.Error) {
                mutableJobStateChanges.emit(Triple(jobId, false, JobStatus.CLOSED))
            }
        }
    }

    fun changeMaterialState(materialId: Int, newState: MaterialStatus) {
        viewModelScope.launch(Dispatchers.IO) {
            var result = dataSource.changeMaterialState(materialId, newState)
            // 统一事件通知
            if (result is Result.Success) {
                try {
                    mutableMaterialStateChanges.emit(Triple(materialId, true, result.data.newState))
                } catch (e: Exception) {
                    // 处理成功结果时抛出的异常按失败处理
                    result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
                }
            }
            if (result is Result.Error) {
                mutableMaterialStateChanges.emit(Triple(materialId, false, MaterialStatus.CLOSED))
            }
        }
    }

    /**
     * On Main it first resets loadState to Idle. It then fetches paging.page with paging.size on
     * IO, and sets both the LiveData and loadState back on Main, because setting .value requires
     * the main thread.
     */
    fun fetchJobs() {
        viewModelScope.launch {
            loadState.value = LoadState.Idle
            withContext(Dispatchers.IO) {
                var result = dataSource.getPublishedJobs(paging.page, paging.size)
                if (result is Result.Success) {
                    try {
                        val page = result.data
                        withContext(Dispatchers.Main) {
                            // totalPages is taken only from the first page. For example, if the
                            // first response reports 5 pages, later responses cannot change that
                            // value.
                            if (paging.isFirst) paging.totalPages = page.pages
                            jobs.value = page.records
                            loadState.value = LoadState.Loaded(page.records)
                            paging.nextPage()
                        }
                    } catch (e: Exception) {
                        // 处理成功结果时抛出的异常按失败处理
                        result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
                    }
                }
                // The error is copied into a local val before switching threads, and paging is
                // left unchanged so the same page can be retried.
                if (result is Result.Error) {
                    val error = result.exception
                    withContext(Dispatchers.Main) {
                        loadState.value = LoadState.LoadError(error)
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as fetchJobs, with the same error conversion and the same shared
     * paging object, but stores its records in materials.
     */
    fun fetchMaterials() {
        viewModelScope.launch {
            loadState.value = LoadState.Idle
            withContext(Dispatchers.IO) {
                var result = dataSource.getPublishedMaterials(paging.page, paging.size)
                if (result is Result.Success) {
                    try {
                        val page = result.data
                        withContext(Dispatchers.Main) {
                            if (paging.isFirst) paging.totalPages = page.pages
                            materials.value = page.records
                            loadState.value = LoadState.Loaded(page.records)
                            paging.nextPage()
                        }
                    } catch (e: Exception) {
                        // 处理成功结果时抛出的异常按失败处理
                        result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
                    }
                }
                if (result is Result.Error) {
                    val error = result.exception
                    withContext(Dispatchers.Main) {
                        loadState.value = LoadState.LoadError(error)
                    }
                }
            }
        }
    }

    /**
     * Because this runs in viewModelScope, the request is cancelled when the ViewModel is cleared.
     */
    fun fetchTopJob() {
        viewModelScope.launch {
            // Requests page 1 with size 1, so at most one record comes back.
            // An empty page or an error hides the panel.
            FetchTopJobCoroutine(this@PublishViewModel).execute()
        }
    }
}
