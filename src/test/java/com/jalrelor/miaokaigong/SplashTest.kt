/*
 * Each test builds a fresh SplashActivity under Robolectric, with the core test server set up. The
 * consent dialog is read as Robolectric's latest dialog, counted only while it is showing. The
 * next screen is read from the splash's queue of started activities. Consent lives in
 * DeviceUtils.prefs under privacy_agreed, which decides whether the dialog appears at all.
 */
package com.jalrelor.miaokaigong

import android.app.Dialog
import android.os.Looper
import androidx.core.content.edit
import app.device.DeviceUtils
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.home.HomeActivity
import com.jalrelor.miaokaigong.home.fragment.JobFragment
import com.jalrelor.miaokaigong.home.fragment.JobListFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start: the launcher splash with the consent dialog on a first run, Home after Agree, the
 * delayed move to Home on later runs, and Exit.
 */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Before
    fun setUp() {
        // Android gives an activity a display-bound context (the consent dialog sizes itself from
        // the display); Robolectric does so only when asked.
        System.setProperty("robolectric.createActivityContexts", "true")
        CoreTestServer.setUp()
    }

    @After
    fun tearDown() {
        // Cleared so the activity-context setting does not carry over to other test classes in the
        // same JVM.
        System.clearProperty("robolectric.createActivityContexts")
    }

    /**
     * The latest dialog may already be closed, so only one still showing counts.
     */
    private fun consentDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun firstStartAsksForConsentAndAgreeOpensHomeWithTheJobList() {
        val token = CoreTestServer.token("13900000001")
        // Publishes a job straight to the server with a plain OkHttp call, so its desc can be
        // looked for in Home's job list.
        val publish = Request.Builder().url(CoreTestServer.server.url() + "job/self/publish")
            .header("Authorization", token)
            .post("""{"workTypeId":1,"desc":"开工第一单","proCode":"110000","cityCode":"110100","areaCode":"110101"}"""
                .toRequestBody("application/json".toMediaType()))
            .build()
        // The response is closed unread; only the job now stored on the server matters.
        OkHttpClient().newCall(publish).execute().close()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = consentDialog()!!
        dialog.findViewById<android.view.View>(R.id.btnAgree)!!.performClick()

        assertFalse(dialog.isShowing)
        assertTrue(DeviceUtils.prefs.getBoolean("privacy_agreed", false))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // Robolectric does not launch the started activity, so Home is built from the intent the
        // splash started.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // Waits until a job list inside the job tab holds the published job, which shows Home
        // loaded its list from the server.
        CoreTestServer.awaitMain {
            home.supportFragmentManager.fragments.filterIsInstance<JobFragment>().any { tab ->
                tab.childFragmentManager.fragments.filterIsInstance<JobListFragment>()
                    .any { list -> list.jobAdapter.data.any { it.desc == "开工第一单" } }
            }
        }
    }

    @Test
    fun laterStartsGoHomeAfterTheDelayWithoutTheDialog() {
        // Stored consent sends the splash down the path without a dialog.
        DeviceUtils.prefs.edit { putBoolean("privacy_agreed", true) }

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(consentDialog())
        // Nothing starts at once, because the move to Home is posted with a delay.
        assertNull(shadowOf(splash).peekNextStartedActivity())

        // Advances the main looper's clock by 300 ms so the delayed start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun exitFinishesTheSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        consentDialog()!!.findViewById<android.view.View>(R.id.btnExit)!!.performClick()

        assertTrue(splash.isFinishing)
        // Exit leaves the consent unset, so a later start takes the dialog path again.
        assertFalse(DeviceUtils.prefs.getBoolean("privacy_agreed", false))
        assertNull(shadowOf(splash).peekNextStartedActivity())
    }

    @Test
    fun aLauncherStartOnATaskItDoesNotRootOnlyFinishes() {
        val launcher = android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_LAUNCHER)
        val controller = Robolectric.buildActivity(SplashActivity::class.java, launcher)
        // The flag is set before create, where the splash decides to finish.
        shadowOf(controller.get()).setIsTaskRoot(false)
        controller.create()
        assertTrue(controller.get().isFinishing)
        assertNull(consentDialog())
        // Destroyed by hand, since this controller was only created, not taken through setup.
        controller.destroy()
    }
}
