/*
 * Loads name cards for a StarViewModel: the load state is reset to Idle, the repository call runs
 * on the IO dispatcher inside safeCall, and a success switches to Main to store the list and mark
 * the state Loaded. A failed call, or any exception thrown while publishing, ends as an Error
 * whose exception is posted as LoadError.
 */
package com.jalrelor.miaokaigong.star.viewmodel

import app.base.LoadState
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeCall
import com.jalrelor.miaokaigong.star.data.StarRepoGetNameCardsCoroutine
import com.jalrelor.miaokaigong.viewrecord.model.NameCardForStar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载名片数据：在 IO 线程请求，成功后回到主线程更新列表与加载状态，失败时投递错误状态。
 */
object FetchNameCardsCoroutine {
    suspend fun run(viewModel: StarViewModel) {
        viewModel.loadState.value = LoadState.Idle
        withContext(Dispatchers.IO) {
            LoadNameCardsBlock.run(viewModel)
        }
    }
    object LoadNameCardsBlock {
        suspend fun run(viewModel: StarViewModel) {
            var repoResult = safeCall {
                StarRepoGetNameCardsCoroutine.run(viewModel.repository)
            }
            // 处理成功结果时抛出的异常转换为错误结果
            try {
                if (repoResult is Result.Success) {
                    val cards = repoResult.data

                    withContext(Dispatchers.Main) {
                        PublishNameCardsBlock.run(viewModel, cards)
                    }
                }
            } catch (e: Exception) {
                // Replacing the success with an Error lets the check below report a failure in
                // publishing, even if the list was already stored.
                repoResult = Result.Error(
                    ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e)
                )
            }
            if (repoResult is Result.Error) {
                // postValue is used because this still runs in the IO context.
                viewModel.loadState.postValue(LoadState.LoadError(repoResult.exception))
            }
        }
        object PublishNameCardsBlock {
            suspend fun run(viewModel: StarViewModel, cards: List<NameCardForStar>) {
                // The list is stored before Loaded is set, so anything reacting to Loaded finds it
                // already updated.
                viewModel.nameCards.value = cards
                viewModel.loadState.value = LoadState.Loaded(cards)
            }
        }
    }
}
