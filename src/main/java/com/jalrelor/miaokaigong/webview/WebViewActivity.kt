/*
 * Opens a URL from the launch intent inside a WebView made in code and added to the layout's
 * container. initViews reads the extras, sets up the toolbar, creates and loads the page and keeps
 * it in webView. The back fallback and onDestroy read that field, so it must be set before either
 * can run.
 */
package com.jalrelor.miaokaigong.webview

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import app.base.BaseBindingActivity
import app.binding.WebViewActivityBinding
import com.jalrelor.miaokaigong.core.widget.setBackListener
import com.jalrelor.miaokaigong.core.widget.setTitleText

/**
 * A web page under the app's toolbar: the toolbar shows the title it was opened with, its back
 * button closes the page, and a back press goes back inside the page first.
 */
class WebViewActivity : BaseBindingActivity<WebViewActivityBinding>() {

    private var webView: WebView? = null

    override fun initViews() {
        // Content is drawn under the system bars; the insets listener set below supplies the
        // spacing.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding.toolbar.setTitleText(intent.getStringExtra(EXTRA_TITLE).orEmpty())
        binding.toolbar.setBackListener(CloseClickHandler(this))

        val page = WebView(this)
        page.settings.javaScriptEnabled = true
        page.settings.domStorageEnabled = true
        // Setting any WebViewClient keeps link taps loading in this view instead of an outside
        // browser.
        page.webViewClient = WebViewClient()
        binding.webViewContainer.addView(
            page,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WebViewInsetsListener(page))
        webView = page
        page.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    override fun onBackPressedFallback() {
        val page = webView
        if (page != null && page.canGoBack()) page.goBack() else finish()
    }

    override fun onDestroy() {
        // The page leaves its container before destroy, because a WebView should be destroyed only
        // once detached.
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        // Cleared so nothing touches the destroyed view afterwards.
        webView = null
        super.onDestroy()
    }

    companion object WebViewIntents {
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_URL = "extra_url"

        fun createIntent(context: Context, title: String, url: String): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
    }
}
