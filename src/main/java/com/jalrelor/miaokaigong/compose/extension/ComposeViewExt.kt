/*
 * Applies the settings every ComposeView in the app shares: the composition is disposed with the
 * view tree's lifecycle owner rather than on detach, and a switch decides whether window insets
 * are consumed.
 */
package com.jalrelor.miaokaigong.compose.extension

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * 统一的 ComposeView 设置：组合随视图树的生命周期（Fragment 的视图）销毁，
 * 是否消费窗口 insets 由 [consumeWindowInsets] 决定（与 ComposeView 默认一致为 true）。
 */
@JvmOverloads
fun ComposeView.setViewCompositionDefaults(consumeWindowInsets: Boolean = true) {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    this.consumeWindowInsets = consumeWindowInsets
}
