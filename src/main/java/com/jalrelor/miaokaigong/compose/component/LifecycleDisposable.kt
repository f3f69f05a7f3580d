/*
 * Removes the stored observer from its owner when the DisposableEffect that returned this object
 * is disposed.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposable(val owner: LifecycleOwner, val observer: LifecycleEventObserver): DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }

}
