/*
 * Click handler that opens LawAidActivity from the fragment's host activity; requireActivity
 * throws if the fragment is detached.
 */
package com.jalrelor.miaokaigong.message.fragment

import android.content.Intent

import com.jalrelor.miaokaigong.lawaid.LawAidActivity

class HelpCardClick(private val fragment: MessageFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.requireActivity()) {
            startActivity(Intent(this, LawAidActivity::class.java), null)
        }
    }
}
