package com.jalrelor.miaokaigong.home

import androidx.test.core.app.ApplicationProvider
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.home.viewmodel.JobViewModel
import androidx.lifecycle.ViewModelProvider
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

        controller.newIntent(HomeActivity.createIntent(home, HomeTab.MINE))
        assertEquals(HomeTab.MINE.ordinal, home.binding.pager.currentItem)

        val filters = ViewModelProvider(home)[JobViewModel::class.java].filters
        assertNull(filters.value)
        home.binding.homeTab.mineTab.tabRoot.performClick()
        assertEquals(HomeTab.MINE, filters.value)
        assertEquals(HomeTab.MINE.ordinal, home.binding.pager.currentItem)
    }
}
