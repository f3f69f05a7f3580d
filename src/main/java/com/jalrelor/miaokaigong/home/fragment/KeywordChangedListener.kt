/*
 * Turns each keyword change into a search by launching KeywordSearchContinuation in the fragment's
 * lifecycleScope, so the work is cancelled when that lifecycle is destroyed.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class KeywordChangedListener(private val fragment: JobFragment) : (CharSequence) -> Unit {

    override fun invoke(it: CharSequence) {
        fragment.lifecycleScope.launch {
            KeywordSearchContinuation(it, fragment).execute()
        }
    }
}
