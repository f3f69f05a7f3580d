/*
 * Exercises the law aid screens through both the view-based list fragment and the Compose content,
 * with an empty Compose rule that works on whichever activity Robolectric builds. Sign-in is done
 * by writing a server token straight into the account preferences before the activity is created,
 * and tearDown clears that session. openSubmit waits for the list to load with its empty view
 * shown, taps the apply button and waits for the submit fragment; submitCompleteRequest then fills
 * the three text fields in order and submits. Every wait goes through the local await, which moves
 * the main looper clock and reports the latest toast when it times out.
 */
package com.jalrelor.miaokaigong.lawaid

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.toast.ToastHelper
import app.toast.ToastUtil
import androidx.appcompat.app.AppCompatActivity
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.home.fragment.MineFragment
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.lawaid.fragment.LawAidFragment
import com.jalrelor.miaokaigong.lawaid.fragment.LawAidFragment2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Law aid against the stub server: the apply button opens the submit screen, whose checks toast
 * and whose submit puts the request on the list as the one waiting for a lawyer.
 */
@RunWith(RobolectricTestRunner::class)
class LawAidActivityTest {
    /**
     * createEmptyComposeRule starts no activity of its own; it reaches the Compose content of the
     * activity each test builds.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        // A fresh toast helper with the application context is installed before each test, since
        // the tests read their results from toasts.
        ToastUtil.helper = ToastHelper().also { it.app = ApplicationProvider.getApplicationContext<Application>() }
    }

    @After
    fun tearDown() {
        // Clears the token the tests write, so one test's user does not carry into the next.
        AccountManager.instance.clearAccountSession()
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            // The latest toast is added to the failure message, as a refused submit shows its
            // reason there.
            check(System.currentTimeMillis() < end) { "timed out " + ShadowToast.getTextOfLatestToast() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private lateinit var controller: ActivityController<LawAidActivity>

    /** Signs in as [phone], opens law aid, waits for the list and the types, opens the submit screen. */
    private fun openSubmit(phone: String): LawAidActivity {
        // commit() writes synchronously, so the token is stored before the activity reads the
        // preferences during setup.
        AccountManager.instance.prefs.value.edit().putString("token", CoreTestServer.token(phone)).commit()
        controller = Robolectric.buildActivity(LawAidActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<LawAidFragment>().first()
        // Both must hold before the apply button is tapped: the shared view model's state is
        // non-empty and the list shows its empty view.
        await { list.lawAidViewModelForTest().lawAidsState.value.isNotEmpty() && list.binding.emptyView.visibility == View.VISIBLE }
        rule.onNodeWithText("申请法律援助").performClick()
        // The submit screen counts as open only once a LawAidFragment2 is added and visible.
        await { activity.supportFragmentManager.fragments.any { it is LawAidFragment2 && it.isVisible } }
        rule.waitForIdle()
        return activity
    }

    /** Opens the submit screen as [phone], fills in subject, phone and content, and submits. */
    private fun submitCompleteRequest(phone: String): LawAidActivity {
        val activity = openSubmit(phone)
        // The editable nodes are taken in screen order: subject, phone, content.
        val inputs = rule.onAllNodes(hasSetTextAction())
        inputs[0].performTextInput("工资拖欠")
        inputs[1].performTextInput(phone)
        inputs[2].performTextInput("老板拖欠三个月工资")
        // performSemanticsAction calls the node's click action directly instead of injecting a
        // touch.
        rule.onNodeWithText("提交").performSemanticsAction(SemanticsActions.OnClick)
        return activity
    }

    /**
     * Reads the activity-scoped LawAidViewModel, the same instance any fragment of this activity
     * gets from the activity's provider.
     */
    private fun LawAidFragment.lawAidViewModelForTest() =
        androidx.lifecycle.ViewModelProvider(requireActivity())[com.jalrelor.miaokaigong.lawaid.viewmodel.LawAidViewModel::class.java]

    @Test
    fun aCompleteRequestIsSubmittedAndWaitsOnTheList() {
        val activity = submitCompleteRequest("13700003001")

        await { ShadowToast.getTextOfLatestToast() == "提交成功" }
        val list = activity.supportFragmentManager.fragments.filterIsInstance<LawAidFragment>().first()
        // After a successful submit the list shows the request in its waiting row and hides both
        // the apply button and the empty view.
        await { list.binding.waitingResponse.visibility == View.VISIBLE }
        assertEquals("工资拖欠", list.binding.waitingResponse.lawAid.subject)
        assertEquals(View.GONE, list.binding.submitButton.visibility)
        assertEquals(View.GONE, list.binding.emptyView.visibility)
    }

    @Test
    fun aSubmitAnsweredWhileInTheBackgroundLeavesTheScreenOnceItIsBack() {
        val activity = submitCompleteRequest("13700003005")
        // The activity is stopped and its state saved before the reply arrives, so the success
        // lands after onSaveInstanceState, when fragment transactions may no longer be committed.
        controller.pause().stop().saveInstanceState(android.os.Bundle())

        await { ShadowToast.getTextOfLatestToast() == "提交成功" }
        // While the activity is in the background the submit fragment is still attached.
        assertEquals(true, activity.supportFragmentManager.fragments.any { it is LawAidFragment2 })
        controller.start().resume()
        // Once the activity is started and resumed again, the submit fragment must be removed.
        await { activity.supportFragmentManager.fragments.none { it is LawAidFragment2 } }
    }

    @Test
    fun aMissingSubjectIsRefusedWithTheToast() {
        openSubmit("13700003002")
        // Only the third field, the content, is filled, so the subject stays empty.
        rule.onAllNodes(hasSetTextAction())[2].performTextInput("老板拖欠工资")
        rule.onNodeWithText("提交").performSemanticsAction(SemanticsActions.OnClick)
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请填写主题", ShadowToast.getTextOfLatestToast())
        // The subject label is still on screen, showing the form stayed open after the refusal.
        rule.onAllNodesWithText("主题").fetchSemanticsNodes().isNotEmpty().let { assertEquals(true, it) }
    }

    @Test
    fun theMinePagesHelpItemOpensLawAid() {
        AccountManager.instance.prefs.value.edit().putString("token", CoreTestServer.token("13700003003")).commit()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so the fragment's views inflate under the app theme.
        controller.get().setTheme(R.style.AppTheme)
        controller.setup()
        val mine = MineFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        mine.binding.middleHelpItem.root.performClick()
        await { shadowOf(controller.get()).peekNextStartedActivity() != null }
        assertEquals(LawAidActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEarlierRequestOpensItsDetailWhoseContactButtonDials() {
        val token = CoreTestServer.token("13700003004")
        for (subject in listOf("工伤", "合同")) {
            val body = """{"typeCode":"work_injury","subject":"$subject","content":"详情","contactPhone":"13700003004"}"""
            // Two requests are submitted straight over HTTP with the user's token before any
            // screen opens.
            okhttp3.OkHttpClient().newCall(
                okhttp3.Request.Builder().url(CoreTestServer.server.url() + "lawAid/submit").header("Authorization", token)
                    .post(body.toRequestBody("application/json".toMediaType())).build()
            ).execute().close()
        }
        AccountManager.instance.prefs.value.edit().putString("token", token).commit()
        val activity = Robolectric.buildActivity(LawAidActivity::class.java).setup().get()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<LawAidFragment>().first()
        // The newer request waits on top; the earlier one is the list's only row.
        await { list.binding.list.visibility == View.VISIBLE && (list.binding.list.adapter as com.jalrelor.miaokaigong.lawaid.adapter.LawAidAdapter).data.size == 1 }
        // Tapping the earlier request's label opens its detail fragment.
        rule.onNodeWithText("已申请").performSemanticsAction(SemanticsActions.OnClick)
        await { activity.supportFragmentManager.fragments.any { it is com.jalrelor.miaokaigong.lawaid.fragment.LawAidDetailFragment && it.isVisible } }
        rule.onNodeWithText("联系律师").performSemanticsAction(SemanticsActions.OnClick)
        // The contact button starts a dial intent, read from Robolectric's record of started
        // activities without launching it.
        assertEquals(android.content.Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
    }
}
