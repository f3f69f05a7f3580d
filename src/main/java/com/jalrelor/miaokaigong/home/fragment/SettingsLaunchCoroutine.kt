/*
 * Opens the settings screen from the mine fragment, but only after ensureLoggedIn returns true.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.content.Context
import android.content.Intent
import com.jalrelor.miaokaigong.login.ensureLoggedIn
import com.jalrelor.miaokaigong.settings.SettingsActivity

internal suspend fun settingsLaunch(fragment: MineFragment) {
    val ok = ensureLoggedIn(fragment) // 暂停点

    if (ok) {
        // Uses the nullable activity, so nothing starts if the fragment has no activity when the
        // check resumes.
        val context: Context? = fragment.activity
        context?.startActivity(Intent(context, SettingsActivity::class.java), null)
    }
}
