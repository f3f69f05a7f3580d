/*
 * Loads the name card detail for the view model's selectedIndex on the IO dispatcher and stores it
 * in nameCardDetail on the main dispatcher. fetch wraps the whole request in IO.
 * FetchNameCardDetail makes the call and hands a success to ApplyNameCardDetail. Any exception
 * thrown while applying it becomes an error, which is only logged and never written to the view
 * model.
 */
package com.jalrelor.miaokaigong.job.viewmodel

import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.job.data.getNameCardDetail
import com.jalrelor.miaokaigong.core.util.LogErrorFunction
import com.jalrelor.miaokaigong.job.model.NameCardDetail
import app.log.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 调度器上抓取名片详情
 */
class FetchNameCardContinuation(private val viewModel: NameCardDetailViewModel) {
    suspend fun fetch() {
        // Because of this switch, fetch can be called from the main thread, and it suspends until
        // both the request and the state update finish.
        withContext(Dispatchers.IO) {
            FetchNameCardDetail(viewModel).invoke()
        }
    }

    private class FetchNameCardDetail(private val viewModel: NameCardDetailViewModel) {
        suspend fun invoke() {
            var result = safeNullableApiCall { viewModel.nameCardRepository.getNameCardDetail(
                viewModel.selectedIndex
            ) }
            // 处理成功结果时出现的异常转为错误结果，类型转换失败为 -65537
            if (result is Result.Success) {
                try {
                    val detail = result.data
                    // Only the state write moves to Main. An exception thrown inside it propagates
                    // out of withContext into the catch below.
                    withContext(Dispatchers.Main) {
                        ApplyNameCardDetail(viewModel, detail).invoke()
                    }
                } catch (e: Exception) {
                    result = Result.Error(
                        ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e)
                    )
                }
            }
            if (result is Result.Error) {
                AppLog.logError("MiaoKaiGong", LogErrorFunction, result.exception)
            }
        }

        private class ApplyNameCardDetail(
            private val viewModel: NameCardDetailViewModel,
            private val detail: NameCardDetail
        ) {
            fun invoke() {
                viewModel.nameCardDetail.value = detail
            }
        }
    }


}
