/*
 * Waits on ensureLoggedIn for the Mine fragment and, only when it returns true, starts the message
 * screen from the fragment's activity.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.content.Intent
import com.jalrelor.miaokaigong.login.ensureLoggedIn
import com.jalrelor.miaokaigong.message.MessageActivity

internal suspend fun MessageLoginCoroutine(fragment: MineFragment){
    if (ensureLoggedIn(fragment)){
        val context = fragment.requireActivity()
        context.startActivity(Intent(context, MessageActivity::class.java), null)
    }
}
