package com.jalrelor.miaokaigong.charge

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import app.toast.ToastHelper
import app.toast.ToastUtil
import charge.ChargeType
import com.jalrelor.miaokaigong.charge.data.CoinChargeRepository
import com.jalrelor.miaokaigong.charge.fragment.ChargeFragment
import com.jalrelor.miaokaigong.charge.model.UserTradeRecord
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.CoreTestServer.call
import com.jalrelor.miaokaigong.core.account.AccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The coin records page against the stub server: a phone unlocked through the app is listed in the
 * out tab, the coins the test credited in the in tab.
 */
@RunWith(RobolectricTestRunner::class)
class ChargeRecordTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val viewerPhone = "13600009601"

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        ToastUtil.helper = ToastHelper().also { it.app = app }
    }

    @After
    fun tearDown() {
        CoreTestServer.signOut()
    }

    private fun await(done: () -> Boolean) = CoreTestServer.awaitClock({ rule.waitForIdle() }, done)

    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Whether a node with [text] is on screen (the coin page stays composed, hidden, under the records page). */
    private fun displayed(text: String): Boolean {
        val nodes = rule.onAllNodesWithText(text)
        return (0 until nodes.fetchSemanticsNodes().size).any { nodes[it].isDisplayed() }
    }

    @Test
    fun aPhoneUnlockIsListedInTheOutTabAndTheCreditInTheInTab() {
        val published = call("job/self/publish", CoreTestServer.token("13800009602"),
            """{"workTypeId":1,"desc":"招钢筋工","proCode":"110000","cityCode":"110100","areaCode":"110101"}""")
        val jobId = published.getJSONObject("data").getInt("id")
        CoreTestServer.server.creditCoins(viewerPhone, 100)
        CoreTestServer.signIn(viewerPhone)

        // The phone is unlocked on the job detail, as a user does it: 2 coins spent.
        CoreTestServer.unlockJobPhone(jobId, "13800009602")
        AccountManager.instance.refresh()
        CoreTestServer.awaitMain { AccountManager.instance.user.value?.coin == 98 }

        // The records page is opened the way the coin page does: its balance header's detail pill.
        val intent = ChargeActivity.IntentFactory.newIntent(app, ChargeType.COIN)
        val activity = Robolectric.buildActivity(ChargeActivity::class.java, intent).setup().get()
        await { displayed("兑换") }
        rule.onNodeWithText("云贝明细").performClick()
        await { displayed("代币充值") }
        assertTrue(activity.supportFragmentManager.fragments.any { it is ChargeFragment && it.isVisible })
        assertTrue(displayed("当前剩余"))
        assertTrue(displayed("98云贝"))
        // the in tab is the first: the credit, with its amount
        assertTrue(displayed("+100云贝"))
        assertFalse(displayed("查看招工电话"))

        rule.onNodeWithText("支出记录").performClick()
        await { displayed("查看招工电话") }
        assertTrue(displayed("-2云贝"))
        assertFalse(displayed("代币充值"))

        // The toolbar's back (its first clickable) returns to the coin page.
        val clickables = rule.onAllNodes(hasClickAction())
        (0 until clickables.fetchSemanticsNodes().size).map { clickables[it] }.first { it.isDisplayed() }.performClick()
        await { activity.supportFragmentManager.fragments.none { it is ChargeFragment } }
        await { displayed("兑换") }
        assertFalse(displayed("当前剩余"))
    }

    @Test
    fun theRecordsComePageAfterPageWithoutRepeats() {
        // 61 credits of 1 to 61 coins: more than three pages of 20
        (1L..61L).forEach { CoreTestServer.server.creditCoins("13600009603", it) }
        CoreTestServer.signIn("13600009603")
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<UserTradeRecord>() {
            override fun areItemsTheSame(oldItem: UserTradeRecord, newItem: UserTradeRecord) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: UserTradeRecord, newItem: UserTradeRecord) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        var ended = false
        differ.addLoadStateListener { ended = it.append.endOfPaginationReached }
        val scope = MainScope()
        scope.launch { CoinChargeRepository.tradeRecordsFlow("in").collectLatest { differ.submitData(it) } }

        // Reading the last row asks for the next page, as the list does when it is scrolled to its end.
        CoreTestServer.awaitClock {
            if (differ.itemCount > 0) differ.getItem(differ.itemCount - 1)
            ended
        }
        scope.cancel()
        assertEquals((61 downTo 1).map { it.toString() }, differ.snapshot().items.map { it.value })
    }
}
