/*
 * Provides the two loading indicators of paged lists: one for a first load or refresh that fills
 * the list's viewport, and a full-width row for the next page.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// 首次加载/刷新中：占满列表可见区域的加载提示
@Composable
fun LazyItemScope.RefreshLoadingContent() {
    LoadingIndicator(Modifier.fillParentMaxSize(1.0f))
}

// 加载下一页中：列表底部一行加载提示
@Composable
fun AppendLoadingContent() {
    LoadingWithText(Modifier.fillMaxWidth())
}
