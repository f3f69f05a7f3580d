/*
 * Drives the coin page end to end in Robolectric. setUp points the app at the shared stub server,
 * sets up toasts and clears any session. The test then credits coins, signs in and launches
 * ChargeActivity for COIN. Assertions read the Compose semantics tree through screenText, and
 * await moves the main clock and Compose frames forward until an expected text appears. Clicks on
 * packs and on the stepper are checked by the fee that the buy bar shows.
 */
package com.jalrelor.miaokaigong.charge

import android.app.Application
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.toast.ToastHelper
import app.toast.ToastUtil
import charge.ChargeType
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.signin.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The coin page (ChargeActivity for COIN) as a signed-in user sees it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class CoinChargeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * A getter, so each use asks ApplicationProvider for the current test's Application instead of
     * holding one from an earlier test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        // Gives the toast helper this test's app, so the buy click's toast can later be read
        // through ShadowToast.
        ToastUtil.helper = ToastHelper().also { it.app = app }
        // AccountManager.instance is a singleton that outlives each test, so every test starts
        // signed out.
        AccountManager.instance.clearAccountSession()
    }

    /**
     * Uses awaitClock rather than awaitMain, so delayed work runs as the clock moves. Each turn
     * calls waitForIdle, so Compose recomposes before done is checked again.
     */
    private fun await(done: () -> Boolean) = CoreTestServer.awaitClock({ rule.waitForIdle() }, done)

    /** Every text on screen in drawing order, joined (the buy bar draws its price a character each). */
    private fun screenText(): String {
        // Takes this node's own Text values, then recurses into the children in order. Text drawn
        // a character per node therefore joins back up: the price followed by the button label
        // reads "¥2立即购买".
        fun collect(node: SemanticsNode): String =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") + node.children.joinToString("") { collect(it) }
        return collect(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
    }

    @Test
    fun showsTheBalanceAndThePacksAndASelectedPackSetsTheFee() {
        CoreTestServer.server.creditCoins("13600009501", 30)
        CoreTestServer.signIn("13600009501")
        val intent = ChargeActivity.IntentFactory.newIntent(app, ChargeType.COIN)
        val activity = Robolectric.buildActivity(ChargeActivity::class.java, intent).setup().get()
        // The pack prices come from the server, so this waits until the list has loaded before
        // anything is asserted.
        await { screenText().contains("28元") }
        assertTrue(screenText(), screenText().contains("30云贝"))
        // Nothing selected yet: the bar asks for an amount.
        assertTrue(screenText().contains("充值金额"))

        rule.onNodeWithText("28元").performClick()
        await { screenText().contains("¥28") }
        rule.onNodeWithText("10元").performClick()
        await { screenText().contains("¥10") }
        // The by-number pack: its stepper's + selects it at 2 × 1元.
        rule.onNodeWithText("+").performClick()
        // Two units at 1元 give a fee of 2. The bar's price is drawn right before the buy label, so
        // the joined text must hold both together.
        await { screenText().contains("¥2立即购买") }
        rule.onNodeWithText("10元").performClick()
        await { screenText().contains("¥10") }

        // Buying stays as the code has it: no pay call, its TODO toast.
        rule.onNodeWithText("立即购买").performClick()
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("TODO: sku_coin_10, 2", ShadowToast.getTextOfLatestToast())

        rule.onNodeWithText("兑换").performClick()
        // peekNextStartedActivity waits without taking the intent from the queue, so the assertion
        // below can still take it.
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SignInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
