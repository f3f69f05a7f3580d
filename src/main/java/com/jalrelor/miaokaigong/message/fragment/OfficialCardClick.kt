/*
 * Click handler that swaps in a MessageListFragment through the fragment's listener, passing the
 * COMMON type name under arg_type.
 */
package com.jalrelor.miaokaigong.message.fragment

import androidx.core.os.bundleOf

import model.MessageType

class OfficialCardClick(private val fragment: MessageFragment) : () -> Unit {
    override fun invoke() {
        val switcher = fragment.listener
        // With no listener attached, the click does nothing.
        if (switcher != null) {
            val listFragment = MessageListFragment()
            listFragment.arguments = bundleOf("arg_type" to MessageType.COMMON.name)
            switcher.switchFragment(fragment, listFragment, true)
        }
    }
}
