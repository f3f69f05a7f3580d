/*
 * Suspends while collecting the flow, passing each value to action. Collection runs only while the
 * activity's lifecycle is at least minActiveState and restarts when it returns to that state. The
 * function returns when the flow completes.
 */
package com.jalrelor.miaokaigong.job

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> ObserveWithLifecycleJob(
    flow: Flow<T>,
    activity: FragmentActivity,
    minActiveState: Lifecycle.State,
    action: suspend (T) -> Unit
) = activity.run {
    flow.flowWithLifecycle(lifecycle, minActiveState).collect {
        action(it)
    }
}
