/*
 * invoke runs inside the caller's coroutine and suspends until the flow completes or that
 * coroutine is cancelled. flowWithLifecycle cancels the upstream whenever the lifecycle drops
 * below minActiveState and starts it again on return, so a cold flow restarts from its beginning.
 */
package com.jalrelor.miaokaigong.job

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * 生命周期安全的订阅：
 * - Activity 生命周期状态 >= minActiveState 时才收集 Flow
 * - 收集到的每个值交给 action 处理
 */
class ObserveLifecycleCollectFirst<T>(
    private val flow: Flow<T>,
    private val activity: FragmentActivity,
    private val minActiveState: Lifecycle.State,
    private val action: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.flowWithLifecycle(
            activity.lifecycle,
            minActiveState
        ).collect(action)
    }
}
