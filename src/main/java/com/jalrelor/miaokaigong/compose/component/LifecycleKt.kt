/*
 * Registers a lifecycle observer for the owner's events while in composition, and removes it on
 * leaving composition or when the owner changes.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

@Composable
fun ComposableLifecycle(lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current, event: (Lifecycle.Event) -> Unit) {
    // 确保总是使用最新版本的事件，这样我们就可以总是使用最新版本去调用它们。
    val currentEvent = rememberUpdatedState(event)
    // Keying on lifecycleOwner moves the observer to a new owner when the owner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = ComposableLifecycleObserver(currentEvent)
        lifecycleOwner.lifecycle.addObserver(observer)
        // Returning this makes disposal remove the observer added above.
        LifecycleDisposable(lifecycleOwner, observer)
    }
}
