/*
 * Checks that the account singleton builds its session from the token kept in its preferences. A
 * stored token the stub server accepts becomes a loaded user. A token it rejects is removed along
 * with the user, and logout answers true through its callback and leaves neither behind. Every
 * test starts from a fresh stub server and a cleared session, so no token or user carries over
 * between tests.
 */
package com.jalrelor.miaokaigong.core.account

import com.jalrelor.miaokaigong.core.CoreTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountManagerTest {
    /**
     * A getter, so each use reads the singleton as it is now rather than a reference captured when
     * the test object was built.
     */
    private val manager get() = AccountManager.instance

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        manager.clearAccountSession()
    }

    private fun storedToken() = manager.prefs.value.getString("token", null)

    @Test
    fun storedTokenBringsTheUser() {
        manager.prefs.value.edit().putString("token", CoreTestServer.token("13800000002")).commit()

        manager.init()

        // init's server call completes later, so reading user straight after init would see null;
        // awaitMain waits until it is set.
        CoreTestServer.awaitMain { manager.user.value != null }
        assertEquals("13800000002", manager.user.value!!.phone)
    }

    @Test
    fun rejectedTokenIsDroppedWithTheUser() {
        manager.prefs.value.edit().putString("token", "expired").commit()

        manager.refresh()

        CoreTestServer.awaitMain { storedToken() == null }
        assertNull(manager.user.value)
    }

    @Test
    fun logoutClearsTheSession() {
        val token = CoreTestServer.token("13800000003")
        manager.prefs.value.edit().putString("token", token).commit()
        var answered: Boolean? = null

        manager.logout { answered = it }

        CoreTestServer.awaitMain { answered != null }
        assertEquals(true, answered)
        assertNull(storedToken())
        assertNull(manager.user.value)
    }
}
