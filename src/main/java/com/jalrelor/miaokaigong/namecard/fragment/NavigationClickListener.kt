/*
 * A tap swaps this name card fragment for a new IntroFragment through the fragment's listener, and
 * does nothing while that listener is null.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.view.View
import android.widget.TextView

class NavigationClickListener(private val fragment: NameCardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = v as TextView
        fragment.listener?.switchFragment(fragment, IntroFragment(), true)
    }
}
