/*
 * Handles taps on the Mine screen's more-items list, choosing the action by the item's title
 * resource. Logout, settings, certification benefits and the two protocol pages each have their
 * own branch, and any other title shows a toast.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.lifecycle.lifecycleScope
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.ComposeActivity
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.home.adapter.MineMoreItem
import com.jalrelor.miaokaigong.webview.WebViewActivity
import kotlinx.coroutines.launch
import app.toast.ToastUtil

internal class MineMoreItemClickRef(private val receiver: MineFragment) : (MineMoreItem, Int) -> Unit {

    override fun invoke(tag: MineMoreItem, int: Int) {
        // Logout is checked before the when and returns early, so a logout tap never reaches the
        // other branches; null is passed straight to AccountManager's logout.
        if (tag.titleRes == R.string.home_mine_logout) {
            AccountManager.instance.logout(null)
            return
        }
        when (tag.titleRes) {
            // settingsLaunch suspends, so it runs in the fragment's lifecycleScope and is
            // cancelled along with that lifecycle.
            R.string.home_mine_more_settings -> receiver.lifecycleScope.launch {
                settingsLaunch(receiver)
            }

            R.string.home_mine_more_cert -> {
                // The opened screen reuses the tapped item's own title resource as its title,
                // falling back to an empty string when the fragment has no context.
                val intent = ComposeActivity
                    .ComposeIntentFactory
                    .createIntent(
                        receiver.requireActivity(),
                        CertBenefitFragment::class.java,
                        receiver.context?.getString(tag.titleRes) ?: "",
                    )
                receiver.startActivity(intent)
            }

            R.string.home_mine_more_user_protocol -> {
                // Both protocol branches open WebViewActivity with a localized title and a fixed
                // page address; they differ only in those two values.
                val webViewIntent = WebViewActivity
                    .WebViewIntents
                    .createIntent(
                        receiver.requireActivity(),
                        receiver.context?.getString(R.string.user_agreement) ?: "",
                        "https://www.vendor.example/userProtocol.html",
                    )
                receiver.startActivity(webViewIntent)
            }
            R.string.home_mine_more_privacy_protocol -> {
                val webViewIntent = WebViewActivity.WebViewIntents
                    .createIntent(
                        receiver.requireActivity(),
                        receiver.context?.getString(R.string.user_privacy) ?: "",
                        "https://www.vendor.example/privateProtocol-APP.html",
                    )
                receiver.startActivity(webViewIntent)
            }
            else -> ToastUtil.show("TODO")
        }
    }
}
