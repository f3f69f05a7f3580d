package com.jalrelor.miaokaigong.compose.component

import androidx.paging.compose.LazyPagingItems

/**
 * Same wrapper as PagingRetryAction: exposes paging.retry() as a no-arg callback.
 */
class PagingRetryCallback(private val paging: LazyPagingItems<*>) : Function0<Unit> {
    override fun invoke() {
        paging.retry()
    }
}
