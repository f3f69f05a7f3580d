/*
 * Opens the contact record screen from the mine fragment, but only after ensureLoggedIn, which may
 * suspend, returns true.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.content.Context
import android.content.Intent
import com.jalrelor.miaokaigong.contactrecord.ContactRecordActivity
import com.jalrelor.miaokaigong.login.ensureLoggedIn

internal suspend fun contactRecordLaunch(fragment: MineFragment) {
    val ok = ensureLoggedIn(fragment) // 暂停点

    if (ok) {
        // requireActivity is read after the suspension point.
        val context: Context = fragment.requireActivity()
        context.startActivity(Intent(context, ContactRecordActivity::class.java), null)
    }
}
