/*
 * Collects the newest COMMON and CIRCLE messages and the law message, then emits them as one list
 * to the view model's message flow. TopsLambda only moves the work onto Dispatchers.IO and runs
 * FetchTopsLambda there.
 */
package com.jalrelor.miaokaigong.message.viewmodel

import com.jalrelor.miaokaigong.core.network.safeCall
import com.jalrelor.miaokaigong.message.model.Message
import model.MessageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TopsLambda(
    private val viewModel: MessageViewModel,
    private val markRead: Boolean,
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        FetchTopsLambda(
            viewModel,
            markRead,
        )()
    }

    internal class FetchTopsLambda(
        private val viewModel: MessageViewModel,
        private val markRead: Boolean,
    ) {
        suspend operator fun invoke() {
            // A set drops duplicates by equality; a call that fails or returns no records adds
            // nothing.
            val all = mutableSetOf<Message>()
            // Take the newest message of each type (first page, one record)
            for (type in listOf(MessageType.COMMON, MessageType.CIRCLE))
                safeCall { viewModel.repository.list(type, markRead, 1, 1) }.onSuccess {
                    if (it.records.isNotEmpty()) all.add(it.records.first())
                }
            safeCall { viewModel.repository.lawMessage(markRead) }.onSuccess {
                all.add(it)
            }
            // Emits even if every call failed, giving an empty list.
            viewModel.mutableMessageFlow.emit(all.toList())
        }
    }
}
