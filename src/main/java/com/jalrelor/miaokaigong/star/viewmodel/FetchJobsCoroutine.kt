/*
 * Loads the worker's starred jobs. First loadState gets Idle, then the repository call runs on the
 * IO dispatcher. A successful list goes to the view model's jobs, with a Loaded state, on the main
 * thread. A failed call, or an exception while handling success, ends as a LoadError passed to
 * loadState.k.
 */
package com.jalrelor.miaokaigong.star.viewmodel

import app.base.LoadState
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeApiCall
import com.jalrelor.miaokaigong.star.data.StarRepoGetJobsCoroutine
import com.jalrelor.miaokaigong.viewrecord.model.JobForWorkerForStar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchJobsCoroutine(private val viewModel: StarViewModel) {
    suspend fun fetch() {
        viewModel.loadState.j(LoadState.Idle)
        withContext(Dispatchers.IO) {// 执行网络IO
            var result: Result<*> = safeApiCall(StarRepoGetJobsCoroutine(viewModel.repository, null))
            try {
                if (result is Result.Success<*>) {
                    // If data is not a List, this cast throws ClassCastException, which the catch
                    // turns into error code -65537; any other exception becomes -1.
                    val jobs = result.data as List<JobForWorkerForStar>
                    withContext(Dispatchers.Main) {// 切回主线程
                        viewModel.jobs.j(jobs)
                        viewModel.loadState.j(LoadState.Loaded(jobs))
                    }
                }
            } catch (e: Exception) {
                // 数据类型不符时使用单独的错误码
                result = Result.Error(
                    ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e)
                )
            }
            if (result is Result.Error) {
                viewModel.loadState.k(LoadState.LoadError(result.exception))
            }
        }
    }
}
