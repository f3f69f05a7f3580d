/*
 * Gives Java callers plain functions that start the message view model's fetches as coroutines in
 * viewModelScope. The caller never suspends, and the work is cancelled when the view model is
 * cleared.
 */
@file:JvmName("MessageViewModelCalls")

package com.jalrelor.miaokaigong.message.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import model.MessageType

/**
 * Starts the newest-message fetch of each type in the view model's scope.
 */
fun launchTops(viewModel: MessageViewModel, markRead: Boolean) {
    viewModel.viewModelScope.launch { TopsLambda(viewModel, markRead)() }
}

/**
 * Starts loading the next page of one message type in the view model's scope.
 */
fun launchLoad(viewModel: MessageViewModel, type: MessageType, markRead: Boolean) {
    viewModel.viewModelScope.launch { MessageListLoader(viewModel, type, markRead).load() }
}
