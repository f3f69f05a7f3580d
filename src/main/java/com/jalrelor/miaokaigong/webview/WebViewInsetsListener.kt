/*
 * Pads a ConstraintLayout and its WebView around the system bars when window insets arrive. The
 * top inset is applied to the layout and the bottom inset to the WebView, and the other padding
 * sides are left unchanged.
 */
package com.jalrelor.miaokaigong.webview

import android.view.View
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * 适配系统栏：顶部为状态栏留出空间，WebView底部为导航栏留出空间
 */
class WebViewInsetsListener(val webView: WebView) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The cast throws if the listener is attached to anything other than a ConstraintLayout.
        view as ConstraintLayout
        view.setPadding(
            view.paddingLeft, inset.top, view.paddingRight,
            view.paddingBottom
        )
        webView.setPadding(
            webView.paddingLeft, webView.paddingTop, webView.paddingRight,
            inset.bottom
        )
        // Returns the insets unchanged, so they are passed on exactly as received.
        return windowInsets
    }

}
