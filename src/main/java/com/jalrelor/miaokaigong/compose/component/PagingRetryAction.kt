package com.jalrelor.miaokaigong.compose.component

import androidx.paging.compose.LazyPagingItems

/**
 * Wraps paging.retry() so it can be passed wherever a () -> Unit callback is expected.
 */
class PagingRetryAction(private val paging: LazyPagingItems<*>) : Function0<Unit> {
    override fun invoke() {
        paging.retry()
    }
}
