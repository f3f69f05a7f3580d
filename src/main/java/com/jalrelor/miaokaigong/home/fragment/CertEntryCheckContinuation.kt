/*
 * Opens the user certification screen inside ComposeActivity, titled from a string resource, but
 * only when ensureLoggedIn returns true. execute suspends, so callers must start it from a
 * coroutine.
 */
package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.ComposeActivity
import com.jalrelor.miaokaigong.login.ensureLoggedIn

internal class CertEntryCheckContinuation(private val fragment: MineFragment) {

    suspend fun execute() {
        if (ensureLoggedIn(fragment)) {
            fragment.startActivity(
                ComposeActivity.ComposeIntentFactory.createIntent(
                    fragment.requireActivity(),
                    UserCertFragment::class.java,
                    fragment.context?.getString(R.string.user_cert_title) ?: "",
                ),
            )
        }
    }
}
