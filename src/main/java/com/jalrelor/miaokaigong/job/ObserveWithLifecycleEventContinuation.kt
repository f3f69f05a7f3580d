package com.jalrelor.miaokaigong.job

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow only while the activity is at least in minActiveState.
public suspend fun <T> Flow<T>.observeWithLifecycleEvent(
    activity: FragmentActivity,
    minActiveState: Lifecycle.State,
    action: suspend (value: T) -> Unit
) {
    // flowWithLifecycle stops collecting when the activity drops below minActiveState and restarts
    // on return; this call suspends until the flow completes.
    flowWithLifecycle(activity.lifecycle, minActiveState).collect { action(it) }
}
