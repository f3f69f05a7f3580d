/*
 * Starts LawAidActivity from the host activity only once ensureLoggedIn returns true for this
 * fragment; a false result leaves the screen unchanged.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.content.Intent
import com.jalrelor.miaokaigong.lawaid.LawAidActivity
import com.jalrelor.miaokaigong.login.ensureLoggedIn

/**
 *  登录后打开法律援助页
 */
suspend fun MineFragment.openLawAidAfterLogin() {
    if (ensureLoggedIn(this)) {
        val context = requireActivity()
        context.startActivity(Intent(context, LawAidActivity::class.java), null)
    }
}
