/*
 * Suspends until ensureLoggedIn reports success for this fragment, then starts MessageActivity
 * from the host activity; otherwise nothing happens.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.content.Intent
import com.jalrelor.miaokaigong.login.ensureLoggedIn
import com.jalrelor.miaokaigong.message.MessageActivity

/**
 *  登录后打开消息页
 */
suspend fun JobFragment.openMessagesAfterLogin() {
    if (ensureLoggedIn(this)) {
        val context = requireActivity()
        context.startActivity(Intent(context, MessageActivity::class.java), null)
    }
}
