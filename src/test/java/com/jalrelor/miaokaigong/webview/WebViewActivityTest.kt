/*
 * Builds WebViewActivity from its createIntent with a title and URL, then checks the toolbar title
 * and that the WebView in the container loaded that URL, as Robolectric's shadow records it. A
 * click on the toolbar's left button must finish the activity.
 */
package com.jalrelor.miaokaigong.webview

import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.device.DeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun opensTheUrlUnderTheTitleAndBackCloses() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Set before the activity is built.
        DeviceUtils.appContext = context
        val intent = WebViewActivity.createIntent(context, "用户协议", "https://example.org/terms.html")

        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertEquals("用户协议", activity.binding.toolbar.binding.tvTitle.text.toString())
        // The WebView is added to the container at index 0 rather than declared in the layout.
        val page = activity.binding.webViewContainer.getChildAt(0) as WebView
        assertEquals("https://example.org/terms.html", shadowOf(page).lastLoadedUrl)
        activity.binding.toolbar.binding.btnLeft.performClick()
        assertTrue(activity.isFinishing)
    }
}
