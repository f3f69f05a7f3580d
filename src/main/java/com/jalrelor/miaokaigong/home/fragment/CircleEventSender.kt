/*
 * Forwards a tapped feed item to the view model by wrapping it in an ItemEvent and passing it to
 * handleUiEvent.
 */
package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.home.viewmodel.CircleViewModel
import com.jalrelor.miaokaigong.home.viewmodel.ItemEvent
import feed.FeedItem
import kotlin.jvm.internal.Lambda

/**
 * Lambda for sending item events to ViewModel.
 */
private class CircleEventSender(
    private val viewModel: CircleViewModel
) : Lambda<Unit>(1), (FeedItem) -> Unit {
    override fun invoke(item: FeedItem) {
        viewModel.handleUiEvent(ItemEvent(item))
    }
}
