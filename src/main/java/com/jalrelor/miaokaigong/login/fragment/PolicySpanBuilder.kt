/*
 * Builds the policy agreement line from three string pieces and attaches clickable spans that open
 * the privacy policy and user agreement pages in WebViewActivity. invoke changes the SpanBuilder's
 * textColor and clickSpan between appends, so where each assignment falls relative to an append
 * decides which text it styles. The two span classes differ only in title resource and page
 * address, and both draw in the clickable color without underline.
 */
package com.jalrelor.miaokaigong.login.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.util.span.SpanBuilder
import com.jalrelor.miaokaigong.webview.WebViewActivity

/**
 * 隐私政策文本构建器
 * 构造包含可点击链接的隐私政策文案
 */
class PolicySpanBuilder(
    private val loginFragment: LoginFragment
) : (SpanBuilder) -> Unit {

    override fun invoke(builder: SpanBuilder) {
        // 普通文本
        builder.append(R.string.login_policy_p1)
        // 隐私政策链接
        val context = loginFragment.context
        // getContext is null once the fragment is detached, and then the color falls back to 0.
        builder.textColor = if (context != null) {
            ContextCompat.getColor(context, R.color.login_policy_text_normal)
        } else {
            0
        }
        builder.append(R.string.login_policy_p2)
        builder.clickSpan = PrivacyPolicySpan(loginFragment)
        // 用户协议链接
        builder.append(R.string.login_policy_p3)
        builder.clickSpan = UserAgreementSpan(loginFragment)
    }

    /**
     * 隐私政策点击样式
     */
    class PrivacyPolicySpan(
        val loginFragment: LoginFragment
    ) : ClickableSpan() {
        /**
         * Opens WebViewActivity with the localized title, or an empty title when there is no
         * context, and the fixed privacy policy address; requireActivity throws if the fragment is
         * not attached.
         */
        override fun onClick(widget: View) {
            loginFragment.startActivity(
                WebViewActivity.createIntent(
                    loginFragment.requireActivity(),
                    loginFragment.getContext()?.getString(R.string.user_privacy) ?: "",
                    "https://www.vendor.example/privateProtocol-APP.html"
                ),
                null
            )
        }

        /**
         * Replaces ClickableSpan's default link color with the clickable policy color and removes
         * the underline it normally draws.
         */
        override fun updateDrawState(ds: TextPaint) {
            val context = loginFragment.context
            ds.color = if (context != null) {
                ContextCompat.getColor(context, R.color.login_policy_text_clickable)
            } else {
                0
            }
            ds.isUnderlineText = false
        }
    }

    /**
     * 用户协议点击样式
     */
    class UserAgreementSpan(
        val loginFragment: LoginFragment
    ) : ClickableSpan() {
        /**
         * Same as the privacy span, but with the user agreement title and address.
         */
        override fun onClick(widget: View) {
            loginFragment.startActivity(
                WebViewActivity.createIntent(
                    loginFragment.requireActivity(),
                    loginFragment.getContext()?.getString(R.string.user_agreement) ?: "",
                    "https://www.vendor.example/userProtocol.html"
                ),
                null
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            val context = loginFragment.context
            ds.color = if (context != null) {
                ContextCompat.getColor(context, R.color.login_policy_text_clickable)
            } else {
                0
            }
            ds.isUnderlineText = false
        }
    }
}
