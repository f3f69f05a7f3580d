/*
 * Loads one page of messages of a given type and publishes the page, or its failure, through the
 * view model's LiveData. The repository is queried on the IO dispatcher with eventFlow's current
 * page and size. On success, the main thread posts the records and a Loaded state, then advances
 * eventFlow for the next call.
 */
package com.jalrelor.miaokaigong.message.viewmodel

import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeApiCall
import com.jalrelor.miaokaigong.core.network.safeCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.base.LoadState
import model.MessageType

/**
 * 消息列表加载器
 * @param viewModel 消息ViewModel对象
 * @param type 消息类型
 * @param markRead 是否标识为已读
 */
class MessageListLoader(
    private val viewModel: MessageViewModel,
    private val type: MessageType,
    private val markRead: Boolean
) {

    /**
     * As a companion object, this one mutex serializes loads across every loader instance,
     * whatever its view model or type.
     */
    private companion object {
        // Loads run one at a time so each reads the cursor after the previous one advanced it.
        val loadMutex = Mutex()
    }

    suspend fun load() = loadMutex.withLock {
        viewModel.loadStateLiveData.value = LoadState.Idle
        withContext(Dispatchers.IO) {
            var result = safeCall {
                viewModel.repository.list(
                    type, markRead,
                    viewModel.eventFlow.page, viewModel.eventFlow.size
                )
            }
            try {
                if (result is Result.Success) {
                    val page = result.data
                    withContext(Dispatchers.Main) {
                        // Total pages is set only from a first-page response; responses for later
                        // pages leave it unchanged.
                        if (viewModel.eventFlow.isFirstPage()) {
                            viewModel.eventFlow.pages = page.pages
                        }
                        viewModel.messageLiveData.value = page.records
                        viewModel.loadStateLiveData.value = LoadState.Loaded(page.records)
                        viewModel.eventFlow.advance()
                    }
                }
            } catch (e: Exception) {
                // 处理成功结果时出错则转为失败结果，类型转换错误使用单独的错误码
                result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
            }
            // This is reached both by a failed call and by a successful call whose handling threw
            // inside the try block.
            if (result is Result.Error) {
                val exception = result.exception
                withContext(Dispatchers.Main) {
                    viewModel.loadStateLiveData.value = LoadState.LoadError(exception)
                }
            }
        }
    }
}
