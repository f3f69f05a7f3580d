package com.jalrelor.miaokaigong.home.fragment

import androidx.compose.runtime.DisposableEffectResult

/**
 * Effect result that does nothing when disposed.
 */
private class EmptyDisposable : DisposableEffectResult {
    /**
     * Disposal does nothing. This serves where an effect must return a result.
     */
    override fun dispose() {}
}
