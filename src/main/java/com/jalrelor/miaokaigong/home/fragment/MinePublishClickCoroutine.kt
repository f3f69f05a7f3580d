/*
 * Starts PublishActivity from the host activity only once ensureLoggedIn returns true for this
 * fragment; a false result leaves the screen unchanged.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.content.Intent
import com.jalrelor.miaokaigong.login.ensureLoggedIn
import com.jalrelor.miaokaigong.publish.PublishActivity

/**
 *  登录后打开发布页
 */
suspend fun MineFragment.openPublishAfterLogin() {
    if (ensureLoggedIn(this)) {
        val context = requireActivity()
        context.startActivity(Intent(context, PublishActivity::class.java), null)
    }
}
