/*
 * Adapts a Compose State that holds a callback into the LifecycleEventObserver that
 * ComposableLifecycle registers.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls the current [eventHandler] with each lifecycle event.
 */
internal class ComposableLifecycleObserver(val eventHandler: State<(Lifecycle.Event) -> Unit>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The source owner is ignored, and only the event is passed on.
        eventHandler.value(event)
    }
}
