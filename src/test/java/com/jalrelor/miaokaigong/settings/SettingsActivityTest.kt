/*
 * Opens SettingsActivity under Robolectric and drives its Compose content through an empty compose
 * rule, which finds the content of the activity the test builds itself. setUp clears any session,
 * then each test signs in a fresh user on the stub server. The tests check the view model's flows,
 * the account held by AccountManager and the stored token. The deletion test also checks that the
 * next started activity is HomeActivity.
 */
package com.jalrelor.miaokaigong.settings

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The settings screen against the stub server: a switch keeps the server's state, and deleting
 * the account (only once confirmed) signs out and goes back to Home.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Read through a getter, so each use goes to AccountManager.instance as it currently stands.
     */
    private val manager get() = AccountManager.instance

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        ToastUtil.helper = ToastHelper().also { it.app = ApplicationProvider.getApplicationContext<Application>() }
        // Each test starts with no session, so a sign-in from an earlier test cannot carry over.
        manager.clearAccountSession()
    }

    private fun signIn(phone: String) {
        CoreTestServer.signIn(phone)
    }

    private fun storedToken() = manager.prefs.value.getString("token", null)

    @Test
    fun pushSwitchRoundTripKeepsTheServersState() {
        signIn("13800008001")
        val first = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        // The server starts with both switches on.
        assertTrue(first.get().viewModel.pushFlow.value)

        // The switch is found by its test tag and clicked through a touch gesture.
        compose.onNodeWithTag("系统消息推送").performTouchInput { click() }

        // The account, fetched again from the server, now carries the setting.
        CoreTestServer.awaitMain { manager.user.value?.userInfo?.pushEnabled == false }
        assertFalse(first.get().viewModel.pushFlow.value)
        // Only the touched switch changed; the other stays on.
        assertTrue(first.get().viewModel.enabledFlow.value)
        first.pause().stop().destroy()

        // A new activity must show the setting too, so the value has to come from the account and
        // not from the destroyed view model.
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        assertFalse(again.get().viewModel.pushFlow.value)
    }

    @Test
    fun confirmedDeletionLogsOutAndReturnsHome() {
        signIn("13800008002")
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        compose.onNodeWithText("注销账号").performClick()
        // Declining the dialog must keep the session: the token is still stored once compose has
        // settled.
        compose.onNodeWithText("暂不注销").performClick()
        compose.waitForIdle()
        assertNotNull(storedToken())

        compose.onNodeWithText("注销账号").performClick()
        compose.onNodeWithText("确认注销").performClick()

        // Confirming signs out, which clears both the stored token and the cached user.
        CoreTestServer.awaitMain { storedToken() == null }
        assertNull(manager.user.value)
        // Home opens after the one-second notice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
