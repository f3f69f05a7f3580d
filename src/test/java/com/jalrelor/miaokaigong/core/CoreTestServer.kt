/*
 * Shared harness for the core tests. It holds one lazily started StubServer, and setUp points the
 * app context, Kotpref and AdminPrefs.host at it. token logs in over HTTP with the SMS code the
 * server issued. signInAs stores that token where the app reads its session, and signIn also loads
 * the user. call posts authenticated requests, and unlockJobPhone does the unlock through the job
 * detail page. awaitMain and awaitClock drive Robolectric's main looper until a condition holds,
 * failing after 30 s of wall time. setUp must run before the app's preferences or host are used.
 */
package com.jalrelor.miaokaigong.core

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.device.DeviceUtils
import com.chibatching.kotpref.Kotpref
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.core.prefs.AdminPrefs
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * One stub server for the core tests (started once, on 127.0.0.1), the app context, and the base
 * URL setting pointed at the server.
 */
object CoreTestServer {
    /**
     * Lazy, so the server starts on first access and the same instance serves every later test in
     * the process.
     */
    val server: StubServer by lazy { StubServer.start(0) }

    fun setUp(): StubServer {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        DeviceUtils.appContext = app
        // Kotpref needs its context before any Kotpref-backed preference, such as AdminPrefs, is
        // written.
        Kotpref.init(app)
        // Every setUp writes the same server URL again, so the app always calls the stub server.
        AdminPrefs.host = server.url()
        return server
    }

    /** Signs in on the server as a plain client would and gives the token. */
    fun token(phone: String): String {
        val client = OkHttpClient()
        // Sends the params as a form POST and parses the reply as JSON. use closes the response.
        fun post(path: String, vararg params: Pair<String, String>): JSONObject {
            val body = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
            client.newCall(Request.Builder().url(server.url() + path).post(body).build()).execute().use {
                return JSONObject(it.body!!.string())
            }
        }
        post("user/sendSmsCode", "phone" to phone)
        // lastSmsCode gives the code that the sendSmsCode request just above made the server
        // issue.
        val login = post("user/login", "phone" to phone, "smsCode" to server.lastSmsCode(phone))
        return login.getJSONObject("data").getString("token")
    }

    /** Signs in on the server and hands the token to the app, as a stored session would. */
    fun signInAs(phone: String): String {
        val token = token(phone)
        // commit writes synchronously, so the token is in the prefs before anything reads it.
        AccountManager.instance.prefs.value.edit().putString("token", token).commit()
        return token
    }

    /** [signInAs], then the account loaded as the app does at start. */
    fun signIn(phone: String): String {
        val token = signInAs(phone)
        // refresh loads the account in the background, so this waits until user is set or the 30 s
        // limit is hit.
        AccountManager.instance.refresh()
        awaitMain { AccountManager.instance.user.value != null }
        return token
    }

    /** Drops the app's stored session. */
    fun signOut() {
        AccountManager.instance.prefs.value.edit().remove("token").commit()
    }

    /** Posts to the server as the holder of [token] and gives its whole reply. */
    fun call(path: String, token: String, json: String? = null, vararg query: Pair<String, String>): JSONObject {
        // Pairs are joined as-is, so "type" to "namecard" and "id" to "5" give
        // path?type=namecard&id=5.
        val url = server.url() + path + if (query.isEmpty()) "" else query.joinToString("&", "?") { "${it.first}=${it.second}" }
        // Without JSON an empty form body is sent, so the request is still a POST.
        val body = json?.toRequestBody("application/json".toMediaType()) ?: FormBody.Builder().build()
        // The raw token goes into the Authorization header.
        val request = Request.Builder().url(url).header("Authorization", token).post(body).build()
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** Unlocks job [jobId]'s phone on its detail page, as a user does it, until [phone] shows; then closes the page. */
    fun unlockJobPhone(jobId: Int, phone: String) {
        val intent = android.content.Intent(ApplicationProvider.getApplicationContext(),
            com.jalrelor.miaokaigong.job.JobDetailActivity::class.java).putExtra("extra_job_id", jobId)
        val controller = Robolectric.buildActivity(com.jalrelor.miaokaigong.job.JobDetailActivity::class.java, intent).setup()
        val detail = controller.get()
        // Waits for the job detail to load before the contact button is clicked.
        awaitMain { detail.jobViewModel.jobDetail.value != null }
        detail.binding.contactButton.performClick()
        // The phone appearing in the header is the sign that the unlock went through.
        awaitMain { detail.headerBinding.tvPhone.text.toString() == phone }
        controller.pause().stop().destroy()
    }

    /** Runs the main looper until [done] holds (at most 30 s). */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idle runs every task that is due without moving the clock. The sleep gives
            // background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Like [awaitMain], but the main looper's clock moves on, and [frame] runs each turn (a Compose rule's waitForIdle). */
    fun awaitClock(frame: () -> Unit = {}, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor moves the main clock on by 50 ms each turn, so delayed posts and timed
            // animations run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            // Runs after each clock step, so Compose can settle before done is checked again.
            frame()
            Thread.sleep(10)
        }
    }
}
