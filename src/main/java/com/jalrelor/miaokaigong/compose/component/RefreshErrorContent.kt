package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.RefreshErrorContent(retry: () -> Unit) {
    // A refresh error fills the list's viewport and retries through retry.
    LoadErrorItem(Modifier.fillParentMaxSize(1.0f), retry)
}
