/*
 * Sends a user-info request through the app's shared OkHttp client to the stub server and reads
 * the code field of the JSON reply. A request without an Authorization header of its own goes out
 * with the stored token and passes, while one carrying another value is refused.
 */
package com.jalrelor.miaokaigong.core.network

import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shared client signs each request with the stored token unless the caller set its own. */
@RunWith(RobolectricTestRunner::class)
class CommonHeadersInterceptorTest {

    @Before
    fun setUp() {
        CoreTestServer.setUp()
    }

    /**
     * The caller's builder may already hold headers; use closes the response once the code has
     * been read.
     */
    private fun userInfoCode(request: Request.Builder): Int {
        NetworkConfig.httpClient.value.newCall(request.url(CoreTestServer.server.url() + "user/getUserInfo").build()).execute().use {
            return JSONObject(it.body!!.string()).getInt("code")
        }
    }

    @Test
    fun storedTokenIsSentUnlessTheRequestCarriesOne() {
        val token = CoreTestServer.token("13800000001")
        AccountManager.instance.prefs.value.edit().putString("token", token).commit()

        assertEquals(200, userInfoCode(Request.Builder()))
        // A 401 here shows the caller's own header was kept rather than replaced by the stored
        // token.
        assertEquals(401, userInfoCode(Request.Builder().header("Authorization", "someone-else")))
    }
}
