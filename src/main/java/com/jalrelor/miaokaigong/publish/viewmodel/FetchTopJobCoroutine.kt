/*
 * Loads the first of the owner's published jobs in the background and stores it in the view
 * model's selectedJob as a pair of a found flag and a job. execute moves to the IO dispatcher, the
 * inner runner calls getPublishedJobs, and each outcome switches to the Main dispatcher before
 * selectedJob is written. A success with records writes true with the first record. An empty page,
 * an error result, or an exception while handling a success writes false with an empty
 * JobForOwner.
 */
package com.jalrelor.miaokaigong.publish.viewmodel

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.publish.data.getPublishedJobs
import com.jalrelor.miaokaigong.publish.model.JobForOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchTopJobCoroutine(private val viewModel: PublishViewModel) {

    suspend fun execute() {
        withContext(Dispatchers.IO) { FetchTopJobResultCoroutine(viewModel).execute() }
    }

    class FetchTopJobResultCoroutine(private val viewModel: PublishViewModel) {
        suspend fun execute() {
            // Declared var so the catch below can replace a success with Result.Error, which then
            // flows into the error branch.
            var result = viewModel.dataSource.getPublishedJobs(1, 1)

            if (result is Result.Success) {
                /**
                 * 运行在IO线程, 处理`SimplePage<JobForOwner>`
                 * 当`topJob.value`更新后, 相关订阅者会得到通知.
                 * 流程如下:
                 * - 先取`SimplePage<JobForOwner>.records`
                 *   - 如果取不到, 使用缺省值
                 *   - 如果取到, 选取第一个`JobForOwner`
                 */
                try {
                    val rawData = result.data
                    // Any exception thrown while the page is applied becomes an ApiException: code
                    // -65537 for ClassCastException, -1 otherwise.
                    withContext(Dispatchers.Main) {
                        // 更新主线程
                        SetTopJobPageCoroutine(rawData, viewModel).execute()
                    }
                } catch (e: Exception) {
                    // 成功回调中的异常转为错误结果
                    result = Result.Error(
                        ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e)
                    )
                }
            }

            // Kept as a separate if rather than an else, so a success turned into an error by the
            // catch still resets selectedJob.
            if (result is Result.Error) {
                /**
                 * 运行在IO线程, 处理异常回调
                 * 当`topJob.value`更新后, 相关订阅者会得到通知.
                 */
                withContext(Dispatchers.Main) {
                    // 更新主线程
                    SetTopJobErrorCoroutine(viewModel).execute()
                }
            }
        }


        class SetTopJobPageCoroutine(
            private val page: SimplePage<JobForOwner>,
            private val viewModel: PublishViewModel
        ) {
            fun execute() {
                /**
                 * 运行在Main线程, 串行解析`SimplePage<JobForOwner>`
                 * 当`topJob.value`更新后, 相关订阅者会得到通知.
                 * 流程如下:
                 * - 先取`SimplePage<JobForOwner>.records`
                 *   - 如果取不到, 使用缺省值
                 *   - 如果取到, 选取第一个`JobForOwner`
                 */
                if (page.records.isEmpty()) {
                    // The false flag tells observers that no real job was found, so the empty
                    // JobForOwner is only a placeholder.
                    viewModel.selectedJob.value = Pair(false, JobForOwner())
                } else {
                    viewModel.selectedJob.value = Pair(true, page.records[0])
                }
            }
        }

        class SetTopJobErrorCoroutine(private val viewModel: PublishViewModel) {
            fun execute() {
                /**
                 * 运行在Main线程, 串行处理异常回调
                 *
                 * 当`topJob.value`更新后, 相关订阅者会得到通知.
                 */
                viewModel.selectedJob.value = Pair(false, JobForOwner())
            }
        }

    }


}
