/*
 * Connects the message list's pull-to-refresh and load-more gestures to the shared view model.
 * Both load the fragment's own message type. Only a refresh calls reset on the event flow first,
 * so the load that follows starts from the reset state.
 */
package com.jalrelor.miaokaigong.message.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * Pull-to-refresh starts the list over from the first page; load-more asks for the next page of
 * the fragment's message type.
 */
class MessageRefreshListener(private val fragment: MessageListFragment) :
    SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    override fun onRefresh() {
        fragment.messageViewModel.eventFlow.reset()
        fragment.messageViewModel.loadCategory(fragment.messageType)
    }

    override fun onLoadMore() {
        fragment.messageViewModel.loadCategory(fragment.messageType)
    }
}
