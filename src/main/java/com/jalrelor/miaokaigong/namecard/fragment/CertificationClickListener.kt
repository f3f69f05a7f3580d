/*
 * Starts a ComposeActivity that hosts UserCertFragment under the certification title string. An
 * empty title is used when the fragment has no context, and null is passed as the last argument.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.view.View
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.ComposeActivity
import com.jalrelor.miaokaigong.home.fragment.UserCertFragment

/**
 * 查看实名认证：打开实名认证页
 */
class CertificationClickListener(private val fragment: NameCardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(
            ComposeActivity.ComposeIntentFactory.createIntent(
                fragment.requireActivity(),
                UserCertFragment::class.java,
                fragment.context?.getString(R.string.user_cert_title) ?: "",
                null
            )
        )
    }
}
