/*
 * Opens ChargeActivity for VIP against the stub server, as a plain user or as one the server has
 * first marked VIP. It checks that the page hosts exactly one ChargeFragment3. shown tests whether
 * any node has the exact text, and await moves the clock and Compose frames forward until an
 * expected text appears. One test switches the SKU and checks that the rights text changes. The
 * other checks that a VIP sees the formatted end time and the remaining-use count.
 */
package com.jalrelor.miaokaigong.charge

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.device.DateFormats
import charge.ChargeType
import com.jalrelor.miaokaigong.charge.fragment.ChargeFragment3
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The VIP page against the stub server: a user who is not VIP picks a SKU, a VIP sees the end time. */
@RunWith(RobolectricTestRunner::class)
class VipChargeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        AccountManager.instance.clearAccountSession()
    }

    private fun await(done: () -> Boolean) = CoreTestServer.awaitClock({ rule.waitForIdle() }, done)

    /**
     * onAllNodesWithText gives an empty list on no match, so a missing text returns false instead
     * of failing the way onNodeWithText would.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Signs [phone] in (a VIP first if [vip]) and opens the VIP page. */
    private fun openVipPage(phone: String, vip: Boolean) {
        // The VIP flag is set on the server before signIn, because signIn loads the user record
        // once.
        if (vip) CoreTestServer.server.setVip(phone, true)
        CoreTestServer.signIn(phone)
        val intent = ChargeActivity.IntentFactory.newIntent(ApplicationProvider.getApplicationContext(), ChargeType.VIP)
        val activity = Robolectric.buildActivity(ChargeActivity::class.java, intent).setup().get()
        // single() also fails if the activity holds more than one fragment.
        assertTrue(activity.supportFragmentManager.fragments.single() is ChargeFragment3)
    }

    @Test
    fun selectingAnotherSkuSwitchesTheRights() {
        openVipPage("13800007001", vip = false)
        await { shown("月度会员") }
        assertTrue(shown("季度会员") && shown("268元") && shown("600元"))
        assertTrue(shown("有效期内，前100次免费拨打电话"))

        rule.onNodeWithText("年度会员").performClick()

        // Picking the annual SKU swaps the 100-call right for the 1000-call one; the next line
        // checks that the old text is gone.
        await { shown("有效期内，前1000次免费拨打电话") }
        assertTrue(!shown("有效期内，前100次免费拨打电话"))
    }

    @Test
    fun aVipSeesTheEndTimeAndTheirRights() {
        openVipPage("13800007002", vip = true)
        // The end time comes from the loaded account. It is formatted with
        // DateFormats.dateTimeMinuteFormat to build the exact expected line.
        val endTime = AccountManager.instance.user.value!!.vip.endTime!!
        await { shown("会员到期时间：" + DateFormats.dateTimeMinuteFormat.format(endTime)) }
        await { shown("有效期内，前100次免费拨打电话") }
        // A VIP with no uses yet shows 100 of 100 remaining, and the 30元 price is absent.
        assertTrue(shown("剩余100/100次") && !shown("30元"))
    }
}
