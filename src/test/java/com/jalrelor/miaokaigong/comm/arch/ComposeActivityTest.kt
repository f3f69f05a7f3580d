/*
 * Checks ComposeActivity started through ComposeIntentFactory. It must put the named fragment
 * class into fragmentContainer with the given arguments and show the title in the toolbar. An
 * empty title must hide the toolbar. HostedFragment is an empty fragment, so only the hosting is
 * under test.
 */
package com.jalrelor.miaokaigong.comm.arch

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.device.DeviceUtils
import com.jalrelor.miaokaigong.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class HostedFragment : Fragment()

@RunWith(RobolectricTestRunner::class)
class ComposeActivityTest {

    @Test
    fun hostsTheNamedFragmentWithItsArgsUnderTheTitle() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Neither test calls CoreTestServer.setUp, so DeviceUtils.appContext is set here before
        // the activity is built.
        DeviceUtils.appContext = context
        val intent = ComposeActivity.ComposeIntentFactory.createIntent(
            context, HostedFragment::class.java, "企业认证", bundleOf("arg_dyn_id" to 3)
        )

        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        assertEquals(HostedFragment::class.java, fragment.javaClass)
        // The int argument 3 must survive the trip through the intent into the fragment's
        // arguments.
        assertEquals(3, fragment.requireArguments().getInt("arg_dyn_id"))
        assertEquals(View.VISIBLE, activity.binding.toolbar.visibility)
        assertEquals("企业认证", activity.binding.toolbar.binding.tvTitle.text.toString())
    }

    @Test
    fun emptyTitleHidesTheToolbar() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        DeviceUtils.appContext = context
        // Bundle.EMPTY passes no arguments; only the empty title matters here.
        val intent = ComposeActivity.ComposeIntentFactory.createIntent(context, HostedFragment::class.java, "", Bundle.EMPTY)

        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()

        assertEquals(View.GONE, activity.binding.toolbar.visibility)
    }
}
