/*
 * Runs the user-info call through safeNullableApiCall with no stored token, so the stub server
 * refuses it. Then checks that the result is a Result.Error whose exception is an ApiException
 * holding the server's code and message.
 */
package com.jalrelor.miaokaigong.core.network

import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.core.account.data.AccountService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A call the server refuses comes back as the error Result carrying the server's code and msg. */
@RunWith(RobolectricTestRunner::class)
class SafeCallTest {

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        // Without a token the request carries no credential, which is what makes the server answer
        // 401.
        AccountManager.instance.prefs.value.edit().remove("token").commit()
    }

    @Test
    fun refusedCallGivesErrorWithServerCodeAndMessage() {
        val result = runBlocking { safeNullableApiCall { AccountService().api.getUserInfo() } }

        assertTrue(result is Result.Error)
        val exception = (result as Result.Error).exception as ApiException
        assertEquals(401, exception.code)
        assertEquals("登录已失效，请重新登录", exception.message)
    }
}
