/*
 * Starts StarActivity from the host activity only once ensureLoggedIn returns true for this
 * fragment; a false result does nothing.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.content.Intent
import com.jalrelor.miaokaigong.login.ensureLoggedIn
import com.jalrelor.miaokaigong.star.StarActivity

/**
 *  登录后打开收藏页
 */
suspend fun MineFragment.openStarAfterLogin() {
    if (ensureLoggedIn(this)) {
        val context = requireActivity()
        context.startActivity(Intent(context, StarActivity::class.java), null)
    }
}
