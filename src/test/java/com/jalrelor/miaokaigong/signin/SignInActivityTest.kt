/*
 * Drives the daily sign-in screen and its points exchange through Robolectric against
 * CoreTestServer. Each test gives its own phone number a token, loads that account into
 * AccountManager, builds SignInActivity and runs the main looper until the fragment's config and
 * points label are filled. The tests then click views and wait on toasts, dialogs and the
 * AccountManager user's points and coins, which change as the server answers. The exchange tests
 * first switch from the sign-in fragment to the exchange fragment and wait for its list to be laid
 * out.
 */
package com.jalrelor.miaokaigong.signin

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.ComposeActivity
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.home.HomeActivity
import com.jalrelor.miaokaigong.job.PublishJobActivity
import com.jalrelor.miaokaigong.namecard.NameCardActivity
import com.jalrelor.miaokaigong.signin.fragment.SignInExchangeFragment
import com.jalrelor.miaokaigong.signin.fragment.SignInFragment
import dialog.ExchangeSuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The daily sign-in page and its points exchange as a user works them, against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {

    @Before
    fun setUp() {
        // Runs before the toast and account set-up, because the token and account calls in the
        // tests all go through CoreTestServer.
        CoreTestServer.setUp()
        // ToastUtil needs an application-backed helper before any screen shows a toast; the tests
        // read those toasts back through ShadowToast.
        ToastUtil.helper = ToastHelper().also { it.app = ApplicationProvider.getApplicationContext<Application>() }
        // Drops any session an earlier test left, so openSignIn always starts from no signed-in
        // user.
        AccountManager.instance.clearAccountSession()
    }

    /** Runs the main looper, its clock moving on, until [done] holds (at most 30 s). */
    private fun await(done: () -> Boolean) {
        // The deadline is wall-clock time, not looper time: idleFor only moves Robolectric's
        // clock, so a server answer that never comes still fails after 30 real seconds.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Moving the paused main looper on 50 ms per turn runs posted callbacks and any
            // delayed ones that fall due; for example, a 300 ms delay comes due on the sixth turn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The short real sleep gives work on other threads time to finish and post its result
            // back to the main looper.
            Thread.sleep(10)
        }
    }

    /** Signs [phone] in (with [points] credited first), opens the sign-in screen and waits for its data. */
    private fun openSignIn(phone: String, points: Long = 0): SignInFragment {
        val token = CoreTestServer.token(phone)
        // Points are credited only when the amount is positive, so the default 0 leaves a new user
        // with no points, which the refusal test relies on.
        if (points > 0) CoreTestServer.server.creditPoints(phone, points)
        // commit() writes synchronously, so the token is stored before refresh() below runs.
        AccountManager.instance.prefs.value.edit().putString("token", token).commit()
        AccountManager.instance.refresh()
        // The screen is built only after the user has loaded.
        await { AccountManager.instance.user.value != null }
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // single() fails the test if the activity holds no SignInFragment or more than one.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SignInFragment>().single()
        // The non-empty label check also waits for the points text that the assertions below read,
        // not just for the config.
        await { fragment.viewModel.config.value != null && fragment.binding.tvRestPoint.text.isNotEmpty() }
        return fragment
    }

    @Test
    fun signingInMarksTodayDoneAndAddsTheReward() {
        val fragment = openSignIn("13600009301")
        val b = fragment.binding
        val config = fragment.viewModel.config.value!!
        assertFalse(config.daily.done)
        assertEquals("立即签到", b.goButton.tvGo.text.toString())
        assertEquals("积分：0", b.tvRestPoint.text.toString())
        assertEquals("10积分可兑换1云贝", b.tvExchangeRate.text.toString())
        // The index of today's entry also picks the matching week-day view below; if no day is
        // today it is -1, and recent[-1] throws.
        val today = config.daily.recent.indexOfFirst { it.today }
        val award = config.daily.recent[today].awards

        b.goButton.root.performClick()

        await { ShadowToast.getTextOfLatestToast() == "签到成功" }
        await { fragment.viewModel.config.value!!.daily.done }
        val days = listOf(b.weekDay1, b.weekDay2, b.weekDay3, b.weekDay4, b.weekDay5, b.weekDay6, b.weekDay7)
        assertEquals("已签", days[today].tvStatus.text.toString())
        assertEquals("已签到", b.goButton.tvGo.text.toString())
        // The daily award is points (type 2) on the server's first day.
        assertEquals(2, award.type)
        // The points equal the award count only because this phone starts at 0 (openSignIn credits
        // nothing).
        await { AccountManager.instance.user.value!!.point == award.count }
        assertEquals("积分：${award.count}", b.tvRestPoint.text.toString())
    }

    @Test
    fun eachTaskOpensTheScreenItsPathNames() {
        val fragment = openSignIn("13600009304")
        val list = fragment.binding.viewTaskList
        // Waits until the task rows are bound before indexing them.
        await { list.childCount > 0 }
        val tasks = fragment.adapter.items
        val screens = tasks.indices.map { i ->
            list.scrollToPosition(i)
            await { list.findViewHolderForAdapterPosition(i) != null }
            list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.btnGo)!!.performClick()
            // nextStartedActivity takes the started intent off Robolectric's queue, so each
            // click's screen is read once and in click order; a click that starts nothing fails
            // here.
            shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className
        }
        // The server's six tasks, in list order; a different task count or order fails this
        // equality.
        assertEquals(
            listOf(PublishJobActivity::class, NameCardActivity::class, ComposeActivity::class, ComposeActivity::class,
                HomeActivity::class, HomeActivity::class).map { it.java.name },
            screens,
        )
    }

    private fun openExchange(fragment: SignInFragment): SignInExchangeFragment {
        // Waiting until the sign-in fragment is hidden marks the switch to the exchange page.
        fragment.binding.btnExchange.performClick()
        await { fragment.isHidden }
        val exchange = fragment.parentFragmentManager.fragments.filterIsInstance<SignInExchangeFragment>().single()
        // Both counts are needed: items may be loaded before any row is laid out, and
        // findViewHolderForAdapterPosition(0) needs a laid-out row.
        await { (exchange.binding.viewItemList.adapter?.itemCount ?: 0) > 0 && exchange.binding.viewItemList.childCount > 0 }
        return exchange
    }

    @Test
    fun exchangingWithEnoughPointsShowsTheSuccessDialog() {
        // 100 points are credited before the account loads.
        val exchange = openExchange(openSignIn("13600009302", points = 100))
        val first = exchange.viewModel.exchangeInfo.value!!.list.first()
        val coinsBefore = AccountManager.instance.user.value!!.coin

        exchange.binding.viewItemList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        await { (ShadowDialog.getLatestDialog() as? ExchangeSuccessDialog)?.isShowing == true }
        // The coins rise by exactly the first item's count.
        await { AccountManager.instance.user.value!!.coin == coinsBefore + first.count }
        // Points fall by the item's cost; for example, a cost of 10 takes 100 down to 90.
        assertEquals(100 - first.cost, AccountManager.instance.user.value!!.point)
    }

    @Test
    fun exchangingWithTooFewPointsShowsTheRefusal() {
        // No credit, so this user has 0 points.
        val exchange = openExchange(openSignIn("13600009303"))

        exchange.binding.viewItemList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        await { ShadowToast.getTextOfLatestToast().orEmpty().startsWith("积分不足") }
        // Either no dialog or some other dialog is acceptable; only the success dialog fails.
        assertTrue(ShadowDialog.getLatestDialog() !is ExchangeSuccessDialog)
        assertEquals(0, AccountManager.instance.user.value!!.point)
        // The exchange page stays open after the refusal.
        assertEquals(View.VISIBLE, exchange.binding.root.visibility)
    }
}
