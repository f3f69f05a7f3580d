/*
 * Suspends until ensureLoggedIn returns for this fragment, then opens SignInActivity only when it
 * returns true.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.content.Context
import android.content.Intent
import com.jalrelor.miaokaigong.login.ensureLoggedIn
import com.jalrelor.miaokaigong.signin.SignInActivity

suspend fun MineFragment.loginThenSignIn() {
    val loggedIn = ensureLoggedIn(this@loginThenSignIn)
    if (loggedIn) {
        val context: Context = requireContext()
        context.startActivity(Intent(context, SignInActivity::class.java), null)
    }
}
