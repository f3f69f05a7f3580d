/*
 * After ensureLoggedIn succeeds, builds a ComposeActivity intent that hosts CertificationFragment
 * with the certification toolbar title and starts it.
 */
package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.ComposeActivity
import com.jalrelor.miaokaigong.login.ensureLoggedIn

/**
 *  登录后打开企业认证页
 */
suspend fun MineFragment.openEntCertAfterLogin() {
    if (ensureLoggedIn(this)) {
        ComposeActivity.ComposeIntentFactory.createIntent(
            requireActivity(),
            CertificationFragment::class.java,
            context?.getString(R.string.ent_cert_toolbar_name) ?: ""
        ).also { startActivity(it, null) }
    }
}
