/*
 * Asks the fragment's host listener to switch to a freshly created ProjectListFragment, passing
 * true as the last argument.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.view.View

class OpenSecondPageClickListener(private val fragment: NameCardFragment) : View.OnClickListener {
    /**
     * Opens the project list; nothing happens when no host listener is attached.
     */
    override fun onClick(v: View?) {
        fragment.listener?.switchFragment(fragment, ProjectListFragment(), true)
    }
}
