/*
 * Checks HomeActivity's bottom tab bar and its publish tab. The first test moves the pager by the
 * extra_tab extra, by tab clicks and by a new intent. It also shows that clicking the tab already
 * shown stores that tab in JobViewModel's filters and leaves the pager where it is. The second
 * test signs in, then for each button of the publish tab's ActionCardView dialog checks that the
 * dialog closes and the matching screen is started. It waits on the main looper, with a 30 second
 * limit, until each start is recorded.
 */
package com.jalrelor.miaokaigong.home

import androidx.test.core.app.ApplicationProvider
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.home.viewmodel.JobViewModel
import androidx.lifecycle.ViewModelProvider
import android.os.Looper
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.home.fragment.ActionCardView
import com.jalrelor.miaokaigong.job.PublishJobActivity
import com.jalrelor.miaokaigong.namecard.NameCardActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Home's tab bar: the tab named by extra_tab, switching by tapping, a new intent moving to its tab,
 * and a tap on the shown tab re-filtering it instead.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Before
    fun setUp() {
        CoreTestServer.setUp()
    }

    @Test
    fun tabsFollowTheExtraTheTapsAndNewIntents() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = android.content.Intent(app, HomeActivity::class.java).putExtra("extra_tab", HomeTab.MINE.name)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        val home = controller.get()
        assertEquals(HomeTab.MINE.ordinal, home.binding.pager.currentItem)
        assertTrue(home.binding.homeTab.mineTab.tabRoot.isSelected)
        // The material and circle tabs are hidden.
        assertFalse(home.binding.homeTab.circleTab.tabRoot.isShown)

        home.binding.homeTab.jobTab.tabRoot.performClick()
        assertEquals(HomeTab.JOB.ordinal, home.binding.pager.currentItem)
        assertFalse(home.binding.homeTab.mineTab.tabRoot.isSelected)

        // newIntent delivers the intent to the running activity, so the same instance and pager
        // are checked afterwards.
        controller.newIntent(HomeActivity.createIntent(home, HomeTab.MINE))
        assertEquals(HomeTab.MINE.ordinal, home.binding.pager.currentItem)

        // ViewModelProvider(home) gives the activity's own JobViewModel, the instance the reselect
        // click writes to.
        val filters = ViewModelProvider(home)[JobViewModel::class.java].filters
        // filters starts null, so a value after the click can only come from tapping the tab that
        // was already selected.
        assertNull(filters.value)
        home.binding.homeTab.mineTab.tabRoot.performClick()
        assertEquals(HomeTab.MINE, filters.value)
        assertEquals(HomeTab.MINE.ordinal, home.binding.pager.currentItem)
    }

    @Test
    fun thePublishTabsCardOpensPublishingOnceSignedIn() {
        val token = CoreTestServer.token("13600009501")
        AccountManager.instance.prefs.value.edit().putString("token", token).commit()
        // The user is loaded before Home is built, so the publish card's buttons act as the
        // signed-in user.
        AccountManager.instance.refresh()
        CoreTestServer.awaitMain { AccountManager.instance.user.value != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val screens = listOf(R.id.btnWorker to PublishJobActivity::class.java, R.id.btnJob to NameCardActivity::class.java)
        // Clicking a button closes the dialog, so each round taps the publish tab again to reopen
        // it.
        for ((button, screen) in screens) {
            home.binding.homeTab.publishTab.tabRoot.performClick()
            val card = ShadowDialog.getLatestDialog() as ActionCardView
            assertTrue(card.isShowing)
            card.findViewById<android.view.View>(button)!!.performClick()
            assertFalse(card.isShowing)
            val end = System.currentTimeMillis() + 30_000
            // The screen is not started inside the click itself, so the loop moves the main looper
            // until a start is recorded.
            while (shadowOf(home).peekNextStartedActivity() == null) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }
}
