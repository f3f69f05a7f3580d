/*
 * The click starts openNameCard in the fragment's lifecycleScope, so that work is cancelled when
 * the fragment is destroyed.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The pin tip above the name-card list: opens the name-card screen once logged in.
 */
class EntPinClickListener(private val fragment: HomeJobListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.lifecycleScope.launch {
            openNameCard(fragment)
        }
    }
}
