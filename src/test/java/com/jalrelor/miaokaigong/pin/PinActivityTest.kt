/*
 * Walks the pin flow for the signed-in user's own name card. First, user details are set, the
 * card's state is changed over plain HTTP, and coins may be credited. PinActivity then opens on
 * the card, the 3-day chip and the first city are chosen, and the cost on PinFragment is compared
 * with what job/pinCost returns for the same choice. One test confirms with 100 coins and one with
 * none; each checks the activity's result and the server's remaining coins. Screens load
 * asynchronously, so each step waits through await before touching the next view.
 */
package com.jalrelor.miaokaigong.pin

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.pin.adapter.MultiSelectAdapter
import com.jalrelor.miaokaigong.pin.fragment.PinFragment
import com.jalrelor.miaokaigong.pin.fragment.PinRangeFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/**
 * Pinning my published name card against the stub server: three days in one city, the cost the
 * screen shows, and the confirm that spends the coins and hands back the end time.
 */
@RunWith(RobolectricTestRunner::class)
class PinActivityTest {
    private val client = OkHttpClient()
    private lateinit var token: String

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        ToastUtil.helper = ToastHelper().also { it.app = ApplicationProvider.getApplicationContext<Application>() }
    }

    private fun server(path: String, json: String = "{}"): JSONObject {
        val request = Request.Builder().url(CoreTestServer.server.url() + path).header("Authorization", token)
            .post(json.toRequestBody("application/json".toMediaType()))
        client.newCall(request.build()).execute().use {
            val reply = JSONObject(it.body!!.string())
            // Every helper call must succeed. The reply is used as the failure message, so a
            // refused setup step shows the server's answer.
            assertEquals(reply.toString(), 200, reply.getInt("code"))
            return reply
        }
    }

    /** Runs the main looper, its clock moving on, until [done] holds (at most 10 s). */
    private fun await(done: () -> Boolean) {
        // The deadline runs on the wall clock, while the looper's own clock moves on 50 ms per
        // round, so delayed main-thread work also gets to run.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Returns the first visible fragment of type F and throws NoSuchElementException when none is
     * visible. Callers therefore wait with supportFragmentManagerHas before calling it.
     */
    private inline fun <reified F : Fragment> Activity.shown(): F =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().first { it.isVisible }

    /** Signs in with a published card and [coins], opens the pin page for it, picks 3 days in the first city. */
    private fun pickThreeDaysInOneCity(phone: String, coins: Long): Pair<Activity, Long> {
        token = CoreTestServer.token(phone)
        AccountManager.instance.prefs.value.edit().putString("token", token).commit()
        // The name and work types are set before the card's state changes. The card is read
        // afterwards only for its id, which PinActivity receives as extra_id.
        server("user/updateUserInfo", """{"realName":"赵师傅","majorWTypeId":1,"majorSWTypeId":101}""")
        server("user/namecard/updateState?newState=2")
        // With zero coins no credit call is made, and the second test expects the balance to be 0.
        if (coins > 0) CoreTestServer.server.creditCoins(phone, coins)
        val cardId = server("user/namecard/view").getJSONObject("data").getInt("id")

        val intent = Intent(ApplicationProvider.getApplicationContext(), PinActivity::class.java)
            .putExtra("extra_id", cardId).putExtra("extra_type", PinType.NAME_CARD.name)
        val activity = Robolectric.buildActivity(PinActivity::class.java, intent).setup().get()
        val pin = activity.shown<PinFragment>()
        // Both the pin config and the provider groups must have arrived before any day or range
        // row is tapped.
        await { pin.pinViewModel.pinConfigLiveData.value != null && pin.pinViewModel.providerGroupsLiveData.value != null }

        // The 3-day chip is the second of the presets 1, 3, 7.
        pin.binding.viewDayItems.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.tvContent)!!.performClick()
        // The range list holds only its "set range" button so far.
        pin.binding.viewRangeItems.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { activity.supportFragmentManagerHas<PinRangeFragment>() }
        val range = activity.shown<PinRangeFragment>()
        await { (range.binding.cityListView.adapter?.itemCount ?: 0) > 0 && range.binding.cityListView.findViewHolderForAdapterPosition(0) != null }
        // The city is read from the adapter before it is tapped, so its code can be sent to
        // job/pinCost for the same selection.
        val city = (range.binding.cityListView.adapter as MultiSelectAdapter).items[0]
        range.binding.cityListView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        range.binding.btnConfirm.performClick()

        // The expected cost comes from the server for exactly the chosen selection: namecard, 3
        // days, no provinces, one city code.
        val expected = server("job/pinCost", """{"pinType":"namecard","days":3,"proList":[],"cityList":["${city.code}"]}""")
            .getJSONObject("data").getLong("costCoin")
        await { activity.supportFragmentManagerHas<PinFragment>() }
        // The cost label is the number, a space, then 云贝. For example, a cost of 30 must read "30
        // 云贝".
        await { activity.shown<PinFragment>().binding.tvCost.text.toString() == "$expected 云贝" }
        return activity to expected
    }

    @Test
    fun theCostMatchesTheServersAndConfirmingReturnsTheEndTime() {
        val (activity, expected) = pickThreeDaysInOneCity("13700002001", 100)
        val back = activity.shown<PinFragment>()
        // The balance line shows the 100 coins credited during setup.
        assertEquals("100 云贝", back.binding.tvRest.text.toString())

        back.binding.btnConfirm.performClick()
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val endTime = IntentCompat.getSerializableExtra(shadowOf(activity).resultIntent, "result_pin_end_time", Date::class.java)
        assertNotNull(endTime)
        // The coins were spent by the server.
        assertEquals(100 - expected, server("job/pinCost", """{"pinType":"namecard","days":1,"proList":[],"cityList":[]}""")
            .getJSONObject("data").getLong("restCoin"))
    }

    @Test
    fun withTooFewCoinsTheServerRefusesAndThePageStays() {
        val (activity, _) = pickThreeDaysInOneCity("13700002002", 0)
        activity.shown<PinFragment>().binding.btnConfirm.performClick()
        // A refused confirm shows up as a toast, so waiting for one means the server's reply was
        // handled.
        await { org.robolectric.shadows.ShadowToast.getLatestToast() != null }
        // Two more seconds of looper time let any delayed finish run before the page is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(activity.isFinishing)
        // The server kept the balance at 0, so no coins were taken.
        assertEquals(0, server("job/pinCost", """{"pinType":"namecard","days":1,"proList":[],"cityList":[]}""")
            .getJSONObject("data").getLong("restCoin"))
    }

    /**
     * Unlike shown, this also requires the fragment's view to exist, so it works as a wait
     * condition before shown reads the fragment's binding.
     */
    private inline fun <reified F : Fragment> Activity.supportFragmentManagerHas(): Boolean =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.any { it is F && it.isVisible && it.view != null }
}
