package com.jalrelor.miaokaigong.job

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Collects the flow only while the activity is at least in minActiveState
fun <T> lifecycleFlowObserverCoroutineB(
    flow: Flow<T>,
    activity: FragmentActivity,
    minActiveState: Lifecycle.State,
    action: suspend (T) -> Unit
): suspend CoroutineScope.() -> Unit = {
    flow.flowWithLifecycle(activity.lifecycle, minActiveState)
        .collect { action(it) }
}
