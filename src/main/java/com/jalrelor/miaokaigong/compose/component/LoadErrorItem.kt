/*
 * Shows a failed-load message in gray with a retry button below it, both centred in a column that
 * callers size through the modifier.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrelor.miaokaigong.R

// 加载失败：提示文字和重试按钮，点击重试调用 onRetry
@Composable
fun LoadErrorItem(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    // The padding comes after the caller's modifier, so it sits inside any size or background the
    // caller set.
    Column(
        modifier = modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.comm_load_failed), color = Color.Gray)
        // onRetry is passed as it is, so every tap calls it.
        TextButton(onClick = onRetry) {
            Text(stringResource(R.string.comm_retry))
        }
    }
}
