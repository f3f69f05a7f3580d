/*
 * Checks the message centre: the official item opens a list filled from the stub server, and a
 * recreated screen holds one message fragment. The user is signed in by writing a server token
 * into the account preferences before the activity is built, and tearDown clears that session.
 * Compose content is reached through an empty Compose rule, and the local await both runs the main
 * looper and moves its clock, giving up after thirty seconds.
 */
package com.jalrelor.miaokaigong.message

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.message.adapter.MessageAdapter
import com.jalrelor.miaokaigong.message.fragment.MessageFragment
import com.jalrelor.miaokaigong.message.fragment.MessageListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The message centre against the stub server: the official item opens the list, which shows the
 * user's messages from the server.
 */
@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() {
        CoreTestServer.setUp()
    }

    @After
    fun tearDown() {
        AccountManager.instance.clearAccountSession()
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun theOfficialListShowsTheUsersMessages() {
        AccountManager.instance.prefs.value.edit().putString("token", CoreTestServer.token("13700004001")).commit()
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        // Waits for the Compose content to settle before searching it for the official item.
        rule.waitForIdle()
        rule.onNodeWithText("官方消息").performClick()
        lateinit var list: MessageListFragment
        // The lambda stores the list fragment once it is both added and visible; list is read only
        // after await returns, when it is set.
        await {
            activity.supportFragmentManager.fragments.filterIsInstance<MessageListFragment>().firstOrNull()
                ?.takeIf { it.isVisible }?.also { list = it } != null
        }
        val adapter = list.binding.listView.adapter as MessageAdapter
        // The adapter fills once the server's messages arrive, and the first entry is expected to
        // be the welcome message.
        await { adapter.data.isNotEmpty() }
        assertEquals("欢迎注册", adapter.data.first().title)
    }

    @Test
    fun aRecreatedScreenHoldsOneMessagePage() {
        AccountManager.instance.prefs.value.edit().putString("token", CoreTestServer.token("13700004002")).commit()
        val controller = Robolectric.buildActivity(MessageActivity::class.java).setup()
        // recreate() destroys the activity and rebuilds it from saved state; the count of one
        // checks that the restored fragment is not joined by a second.
        controller.recreate()
        rule.waitForIdle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<MessageFragment>().size)
    }
}
