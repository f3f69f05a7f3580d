/*
 * Suspends until ensureLoggedIn returns for this fragment, then opens PublishActivity only when it
 * returns true; otherwise nothing happens.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.content.Context
import android.content.Intent
import com.jalrelor.miaokaigong.login.ensureLoggedIn
import com.jalrelor.miaokaigong.publish.PublishActivity

suspend fun JobListFragment.loginThenPublish() {
    val loggedIn = ensureLoggedIn(this@loginThenPublish)
    if (loggedIn) {
        val context: Context = requireContext()
        context.startActivity(Intent(context, PublishActivity::class.java), null)
    }
}
