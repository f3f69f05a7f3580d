/*
 * Results come back through jobDetail and workerList, and purchase outcomes come through the
 * shared flow. Related-job paging is driven by pagingState, which refresh resets.
 */
package com.jalrelor.miaokaigong.job.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.jalrelor.miaokaigong.home.model.JobForWorker
import com.jalrelor.miaokaigong.job.data.JobApiClient
import com.jalrelor.miaokaigong.job.model.JobDetail
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import paging.PagingState

/**
 * 岗位详情：岗位本身（job/detail）、相关岗位分页（job/rcmdJobs）和购买电话的结果。
 */
class JobDetailViewModel : BaseViewModel() {
    val jobRepository = JobApiClient()

    /**
     * Set by the screen from its extra before anything loads.
     */
    var jobId = 0

    val pagingState = PagingState()

    val jobDetail = MutableLiveData<JobDetail>()

    // 相关岗位，每次只保存当前页
    val workerList = MutableLiveData<List<JobForWorker>>()

    /**
     * This flow has no replay, so a StatusResult emitted while nothing collects events is lost.
     */
    val eventFlow = MutableSharedFlow<StatusResult>()
    val events = eventFlow.asSharedFlow()

    fun loadJobDetail() {
        fetchJobDetail()
    }

    /**
     * Starts the related jobs again from the first page.
     */
    fun refresh() {
        // The reset must come first; otherwise the fetch would continue from the old page.
        pagingState.reset()
        loadMore()
    }

    fun loadMore() {
        // Each call launches its own coroutine, which is cancelled along with the view model.
        viewModelScope.launch {
            FetchRelatedJobsContinuation(this@JobDetailViewModel).fetch()
        }
    }
}
