/*
 * Asks the fragment's host listener to switch to a freshly created EditNameCardFragment, passing
 * true as the last argument.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.view.View

class OpenFirstPageClickListener(private val fragment: NameCardFragment) : View.OnClickListener {
    /**
     * Opens the personal info page; nothing happens when no host listener is attached.
     */
    override fun onClick(v: View?) {
        fragment.listener?.switchFragment(fragment, EditNameCardFragment(), true)
    }
}
