/*
 * Opens the view record screen from the mine fragment, but only after ensureLoggedIn returns true.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.content.Context
import android.content.Intent
import com.jalrelor.miaokaigong.login.ensureLoggedIn
import com.jalrelor.miaokaigong.viewrecord.ViewRecordActivity

internal suspend fun viewRecordLaunch(fragment: MineFragment) {
    val ok = ensureLoggedIn(fragment) // 暂停点

    if (ok) {
        // The activity is taken after the login check resumes.
        val context: Context = fragment.requireActivity()
        context.startActivity(Intent(context, ViewRecordActivity::class.java), null)
    }
}
