/*
 * Runs SMS login the way a user does, against the stub server, and checks where the token ends up.
 * Each test starts signed out; open() builds LoginActivity and takes the LoginFragment from its
 * container, and typePhoneAndCode requests a code, waits for the send button to disable, reads the
 * code the server recorded and types it or a changed copy. Outcomes are read from the activity's
 * finishing state and result, the token in the account preferences and the latest toast.
 * ensureLoggedIn is driven from a host activity's lifecycle scope, with the login result delivered
 * by hand.
 */
package com.jalrelor.miaokaigong.login

import android.app.Activity
import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import app.base.BaseActivity
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.login.fragment.LoginFragment
import com.jalrelor.miaokaigong.webview.WebViewActivity
import com.jalrelor.miaokaigong.login.viewmodel.WeChatLoginCallback
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * SMS login as a user does it, against the stub server: the code, the policy tick, the result.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * A getter, so every read returns the server that CoreTestServer set up for the current test.
     */
    private val server get() = CoreTestServer.server

    /**
     * A bare BaseActivity that hosts ensureLoggedIn, which starts login for a result from it.
     */
    class HostActivity : BaseActivity()

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        val app = ApplicationProvider.getApplicationContext<Application>()
        ToastUtil.helper = ToastHelper().also { it.app = app }
        /**
         * Every test starts with no stored token, which the storedToken assertions depend on.
         */
        AccountManager.instance.clearAccountSession()
    }

    private fun storedToken() = AccountManager.instance.prefs.value.getString("token", null)

    private fun open(): Pair<LoginActivity, LoginFragment> {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as LoginFragment
        return activity to fragment
    }

    /** Types the phone, asks for a code, waits for the countdown and types the code. */
    private fun typePhoneAndCode(fragment: LoginFragment, phone: String, code: (String) -> String) {
        val b = fragment.binding
        b.etPhone.setText(phone)
        b.btnSendCode.performClick()
        // The send button turning disabled marks that the request was answered and the countdown
        // began.
        CoreTestServer.awaitMain { !b.btnSendCode.isEnabled }
        // The code is read from the server's record, so the test holds whatever code the server
        // generates.
        val sent = server.lastSmsCode(phone)
        assertEquals("短信验证码发送成功，验证码为: $sent", ShadowToast.getTextOfLatestToast())
        b.etSmsCode.setText(code(sent))
    }

    @Test
    fun rightCodeStoresTheTokenAndReturnsOk() {
        val (activity, fragment) = open()
        typePhoneAndCode(fragment, "13800007001") { it }
        assertTrue(fragment.binding.btnLogin.isEnabled)
        fragment.binding.cbPolicy.isChecked = true

        fragment.binding.btnLogin.performClick()

        CoreTestServer.awaitMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNotNull(storedToken())
        CoreTestServer.awaitMain { AccountManager.instance.user.value != null }
        assertEquals("13800007001", AccountManager.instance.user.value!!.phone)
    }

    @Test
    fun wrongCodeKeepsTheScreenWithTheServersMessage() {
        val (activity, fragment) = open()
        // The wrong code is six digits that differ from the sent one: 111111 if the server sent
        // 000000, otherwise 000000.
        typePhoneAndCode(fragment, "13800007002") { if (it == "000000") "111111" else "000000" }
        fragment.binding.cbPolicy.isChecked = true

        fragment.binding.btnLogin.performClick()

        CoreTestServer.awaitMain { ShadowToast.getTextOfLatestToast() == "登录失败：验证码错误" }
        assertFalse(activity.isFinishing)
        assertNull(storedToken())
    }

    @Test
    fun withoutThePolicyTickNothingIsSent() {
        val (activity, fragment) = open()
        typePhoneAndCode(fragment, "13800007003") { it }

        fragment.binding.btnLogin.performClick()

        // Thirty short rounds of idling give any request time to go out; none is expected to.
        repeat(30) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // The code was not spent on the server, and the policy row was shaken instead.
        assertNotNull(server.lastSmsCode("13800007003"))
        assertFalse(activity.isFinishing)
        assertNull(storedToken())
        assertTrue(fragment.binding.llPolicy.translationX != 0f)
    }

    @Test
    fun policyLinkOpensTheWebPageWithItsTitle() {
        val (activity, fragment) = open()
        val text = fragment.binding.tvPolicy.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        // The policy text holds exactly two clickable spans, and the first covers the privacy
        // policy link text.
        assertEquals(2, spans.size)
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString())

        // The span's onClick is invoked directly with the text view, as a tap on the link would
        // invoke it.
        spans[0].onClick(fragment.binding.tvPolicy)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        // The recorded intent is used to build the web page, so its extras supply the toolbar
        // title checked below.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        assertEquals("隐私政策", page.binding.toolbar.binding.tvTitle.text.toString())
    }

    @Test
    fun ensureLoggedInOpensLoginAndResumesWithItsResult() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var answer: Boolean? = null
        host.lifecycleScope.launch { answer = ensureLoggedIn(host) }
        // Idling runs the coroutine up to the point where it waits for the login result.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, started.intent.component!!.className)
        // ensureLoggedIn has not returned while the login screen is still pending.
        assertNull(answer)
        // Delivering RESULT_OK for the login intent resumes the waiting coroutine, which answers
        // true.
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(true, answer)
        // Clears the recorded launch so the final null check sees only what the second call
        // starts.
        shadowOf(host).clearNextStartedActivities()

        // With a token stored, no screen opens and the answer is at once true.
        AccountManager.instance.prefs.value.edit().putString("token", "t").commit()
        answer = null
        host.lifecycleScope.launch { answer = ensureLoggedIn(host) }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(true, answer)
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun weChatIsHiddenAndItsAnswerRunsTheServersFailurePath() {
        val (activity, fragment) = open()
        assertEquals(android.view.View.GONE, fragment.binding.btnWechatLogin.visibility)

        // The code WeChat would hand to WXEntryActivity, passed on as it passes it on.
        WeChatLoginCallback(fragment.viewModel).onSuccess("wx-code")

        // The toast comes from the server's failure reply to the WeChat code, and the screen stays
        // open with no token stored.
        CoreTestServer.awaitMain { ShadowToast.getTextOfLatestToast() == "微信登录暂不可用，请使用手机号登录" }
        assertFalse(activity.isFinishing)
        assertNull(storedToken())
    }
}
