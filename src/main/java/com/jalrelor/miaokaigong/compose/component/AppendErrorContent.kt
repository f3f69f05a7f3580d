package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AppendErrorContent(retry: () -> Unit) {
    // An error on a following page shows a full-width row under the items.
    LoadErrorItem(Modifier.fillMaxWidth(), retry)
}
