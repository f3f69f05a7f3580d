/*
 * Loads one page of recommended jobs for the view model's jobId, using the current paging page and
 * size, then updates the view model on the main dispatcher. A success goes through
 * ApplyPageResult, which also advances the paging state. An error, including one raised while
 * applying the page, goes through ReportFetchError into loadState.
 */
package com.jalrelor.miaokaigong.job.viewmodel

import app.base.LoadState
import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.job.data.getRecommendedJobs
import com.jalrelor.miaokaigong.home.model.JobForWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 抓取相关职位，结果在主线程更新
 */
class FetchRelatedJobsContinuation(
    private val viewModel: JobDetailViewModel
) {
    suspend fun fetch() {
        var result = safeNullableApiCall { viewModel.jobRepository.getRecommendedJobs(
            jobId = viewModel.jobId,
            pageNum = viewModel.pagingState.page,
            pageSize = viewModel.pagingState.size
        ) }
        // 处理成功结果时出现的异常转为错误结果，类型转换失败为 -65537
        if (result is Result.Success) {
            try {
                val page = result.data
                withContext(Dispatchers.Main) {
                    ApplyPageResult(viewModel, page).invoke()
                }
            } catch (e: Exception) {
                result = Result.Error(
                    ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e)
                )
            }
        }
        if (result is Result.Error) {
            val error = result.exception
            withContext(Dispatchers.Main) {
                ReportFetchError(viewModel, error).invoke()
            }
        }
    }

    private class ApplyPageResult(
        private val viewModel: JobDetailViewModel,
        private val page: SimplePage<JobForWorker>
    ) {
        fun invoke() {
            // Total pages are taken only from the first page's response, so later responses cannot
            // change the limit.
            if (viewModel.pagingState.isFirst) {
                viewModel.pagingState.totalPages = page.pages
            }
            // workerList and loadState both receive the same records list.
            viewModel.workerList.value = page.records
            viewModel.loadState.value = LoadState.Loaded(page.records)
            // Advancing last means the next fetch asks for the following page. If an earlier line
            // throws, the page is not advanced and the failure becomes a LoadError.
            viewModel.pagingState.nextPage()
        }
    }

    private class ReportFetchError(
        private val viewModel: JobDetailViewModel,
        private val error: Throwable
    ) {
        fun invoke() {
            viewModel.loadState.value = LoadState.LoadError(error)
        }
    }
}
