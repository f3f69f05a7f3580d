package com.jalrelor.miaokaigong.compose.extension

import androidx.compose.runtime.Composable
import com.jalrelor.miaokaigong.compose.theme.AppTheme

// 用默认设置的 AppTheme 包裹 content
fun ThemedContent(content: @Composable () -> Unit): @Composable () -> Unit = {
    AppTheme(content = content)
}
