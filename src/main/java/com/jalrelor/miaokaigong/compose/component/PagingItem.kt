/*
 * Adds the paging footer to a lazy list as a single item that LoadStateContent fills from the
 * current load state.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.lazy.LazyListScope
import app.state.LoadState

/**
 * 分页列表底部的加载状态项：首页加载中 / 首页加载失败 / 加载下一页中 / 下一页加载失败，
 * 按 [listState] 显示其一；IDLE 与 PAGINATION_EXHAUST 时不显示内容。
 */
fun LazyListScope.pagingItem(
    listState: LoadState,
    showRefreshing: Boolean = true,
    onRefreshError: () -> Unit = EmptyAction,
    onAppendError: () -> Unit,
) {
    // A fixed contentType lets the list reuse compositions of this item.
    item(contentType = "pagingItem") {
        LoadStateContent(listState, showRefreshing, onRefreshError, onAppendError)
    }
}
