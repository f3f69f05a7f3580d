/*
 * Drives MineFragment in a bare Robolectric activity against the stub server, as a signed-in or
 * signed-out user. signIn stores the token that server() sends, so server() works only after
 * signIn. Tests prepare data through server(), call AccountManager.refresh so the app reloads the
 * user, then show the tab and wait on its binding. The local await moves the main looper's clock
 * forward in 50 ms steps, so delayed work also runs. Each tap that leaves the tab is checked
 * through the shadow activity's started intents.
 */
package com.jalrelor.miaokaigong.home

import android.Manifest
import android.app.Application
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.picker.MediaPickerTest
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.home.fragment.MineFragment
import com.jalrelor.miaokaigong.job.model.WorkStatus
import com.jalrelor.miaokaigong.contactrecord.ContactRecordActivity
import com.jalrelor.miaokaigong.lawaid.LawAidActivity
import com.jalrelor.miaokaigong.viewrecord.ViewRecordActivity
import com.jalrelor.miaokaigong.login.LoginActivity
import com.jalrelor.miaokaigong.message.MessageActivity
import com.jalrelor.miaokaigong.signin.SignInActivity
import com.jalrelor.miaokaigong.star.StarActivity
import com.zhihu.matisse.ui.MatisseActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.jalrelor.miaokaigong.charge.ChargeActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The mine tab as a user sees it, against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineTabTest {
    private val client = OkHttpClient()
    /**
     * lateinit, so server() throws if no test called signIn first.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        ToastUtil.helper = ToastHelper().also { it.app = ApplicationProvider.getApplicationContext<Application>() }
        // Clearing the session keeps a user from an earlier test off the tab; the logged-out test
        // depends on this.
        AccountManager.instance.clearAccountSession()
    }

    private fun signIn(phone: String) {
        token = CoreTestServer.signIn(phone)
    }

    private fun server(path: String, json: String? = null): JSONObject {
        val request = Request.Builder().url(CoreTestServer.server.url() + path).header("Authorization", token)
        // Every call is a JSON POST; with no body given, "{}" is sent.
        request.post((json ?: "{}").toRequestBody("application/json".toMediaType()))
        client.newCall(request.build()).execute().use {
            val reply = JSONObject(it.body!!.string())
            assertEquals(reply.toString(), 200, reply.getInt("code"))
            return reply
        }
    }

    private lateinit var controller: ActivityController<AppCompatActivity>

    /** Like CoreTestServer.awaitMain, but the main looper's clock also moves on (delayed steps). */
    private fun await(done: () -> Boolean) {
        // Gives up after 30 seconds, and check() then throws with "timed out".
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor advances the main looper's clock by 50 ms and runs whatever became due; the
            // sleep gives the network threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun showMineTab(): MineFragment {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        controller.setup()
        val fragment = MineFragment()
        // commitNow, so the binding exists when the fragment is returned.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun showsTheUserNameAndTheServersRecordCounts() {
        signIn("13600009001")
        // The name is stored with surrounding spaces; the tab is expected to show it trimmed.
        server("user/updateUserInfo", """{"realName":"  张师傅 "}""")
        val uid = server("user/getUserInfo").getJSONObject("data").getJSONObject("user")
            .getInt("id")
        // One view and one contact of the user's own card, made on the server.
        server("job/nameCardDetail?uid=$uid")
        // The query string travels inside the path, because server() takes no separate parameters.
        server("user/contacts/record?type=namecard&id=$uid")
        // Reloads the user so the tab opens with the new name and counts.
        AccountManager.instance.refresh()

        val fragment = showMineTab()

        val b = fragment.binding
        CoreTestServer.awaitMain { b.nameText.text.toString() == "张师傅" }
        assertEquals(View.VISIBLE, b.userInfoGroup.visibility)
        assertEquals(View.GONE, b.loginButton.visibility)
        // The counts arrive after the name, so they get a wait of their own.
        CoreTestServer.awaitMain { b.statusViewRecordItem.count.text.toString() == "1" }
        assertEquals("1", b.statusContactRecordItem.count.text.toString())
        assertEquals(true, b.statusContactRecordItem.count.isSelected)

        // The system bars' top inset moves the avatar down: that inset plus 20 dp.
        val insets = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 50, 0, 0)).build()
        // Sends a 50 px top inset to the root view; the tab's inset listener is expected to turn
        // it into the avatar's top margin.
        ViewCompat.dispatchApplyWindowInsets(b.rootView, insets)
        // Converts 20 dp to pixels and truncates; at density 1.0 this is 20 px, so the expected
        // margin is 70.
        val dp20 = (20 * b.rootView.resources.displayMetrics.density).toInt()
        assertEquals(50 + dp20, (b.avatarImage.layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin)
    }

    @Test
    fun theWorkStatusPopupSavesOff() {
        signIn("13600009005")
        // The user starts at ON, so choosing off is a real change.
        server("user/updateUserInfo", """{"workStatus":"ON"}""")
        AccountManager.instance.refresh()
        val fragment = showMineTab()
        val b = fragment.binding
        val on = fragment.getString(R.string.home_job_work_status_on)
        val off = fragment.getString(R.string.home_job_work_status_off)
        // Waits for both the account and the label, because the label follows the account.
        await { AccountManager.instance.user.value?.userInfo?.workStatus == WorkStatus.ON && b.workStatusText.text == on }

        b.workStatusText.performClick()
        // Robolectric's shadow application records the most recently shown popup.
        val popup: PopupWindow = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow
        assertTrue(popup.isShowing)
        // a solid background, so the items do not draw over the page beneath
        assertEquals(0xFF, ((popup.contentView.background as android.graphics.drawable.ColorDrawable).color ushr 24))
        // Taps the off item inside the popup's own content view.
        popup.contentView.findViewById<View>(R.id.includeOff)!!.performClick()

        await { !popup.isShowing }
        await { b.workStatusText.text == off }
        // Reads the status back from the server, to show the choice was saved there and not only
        // on screen.
        val info = server("user/getUserInfo").getJSONObject("data").getJSONObject("user").getJSONObject("userInfo")
        assertEquals("OFF", info.getString("workStatus"))
    }

    @Test
    fun aPickedAvatarIsUploadedAndSavedOnTheCard() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Serves two pictures under the MediaStore authority, and granting the read permissions
        // keeps the picker from asking, so its grid fills with two items.
        Robolectric.setupContentProvider(MediaPickerTest.TwoPicturesProvider::class.java, MediaStore.AUTHORITY)
        MediaPickerTest.TwoPicturesProvider.register(app)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        signIn("13600009006")
        val fragment = showMineTab()
        val activity = controller.get()

        fragment.binding.avatarImage.performClick()
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        // Robolectric does not launch an activity that another one started, so the picker is built
        // by hand from the same intent.
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, started.intent).setup().get()
        // Waits until the grid has bound both pictures.
        await { (picker.findViewById<RecyclerView>(R.id.recyclerview)?.childCount ?: 0) == 2 }
        val grid = picker.findViewById<RecyclerView>(R.id.recyclerview)!!
        // Checks the first picture and applies, which sets the picker's result.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.check_view)!!.performClick()
        picker.findViewById<View>(R.id.button_apply)!!.performClick()
        // Hands the picker's result back to the tab's activity as the answer to the original
        // request.
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // A non-empty avatar URL on the app's user shows the upload finished; the server is then
        // checked for the saved avatar.
        await { AccountManager.instance.user.value?.userInfo?.avatarUrl.orEmpty().isNotEmpty() }
        val info = server("user/getUserInfo").getJSONObject("data").getJSONObject("user").getJSONObject("userInfo")
        assertTrue(info.getString("avatar").isNotEmpty())
    }

    @Test
    fun signedInTheEntriesOpenTheirScreens() {
        signIn("13600009007")
        val b = showMineTab().binding
        val entries = listOf(
            b.statusMessageItem.root to MessageActivity::class.java,
            b.middleStarItem.root to StarActivity::class.java,
            b.middleHelpItem.root to LawAidActivity::class.java,
            b.statusViewRecordItem.root to ViewRecordActivity::class.java,
            b.statusContactRecordItem.root to ContactRecordActivity::class.java,
            b.signButton to SignInActivity::class.java,
        )
        // Each tap waits with peek and then takes the intent with next, so the following entry
        // sees only its own start.
        for ((entry, screen) in entries) {
            entry.performClick()
            await { shadowOf(controller.get()).peekNextStartedActivity() != null }
            assertEquals(screen.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        }
        // Signed in, the coin item and the VIP banner show; their taps open the charge screen with their types.
        assertEquals(View.VISIBLE, b.statusCoinItem.root.visibility)
        assertEquals(View.VISIBLE, b.vipBanner.root.visibility)
        // Both taps open the charge screen; the "extra_charge_type" extra tells the two apart.
        for ((entry, type) in listOf(b.statusCoinItem.root to "COIN", b.vipBanner.actionText to "VIP")) {
            entry.performClick()
            await { shadowOf(controller.get()).peekNextStartedActivity() != null }
            val started = shadowOf(controller.get()).nextStartedActivity
            assertEquals(ChargeActivity::class.java.name, started.component!!.className)
            assertEquals(type, started.getStringExtra("extra_charge_type"))
        }
    }

    @Test
    fun loggedOutTheLoginEntryOpensLoginAndToastsOnSuccess() {
        // No sign-in, and setUp cleared the session, so the logged-out layout shows.
        val fragment = showMineTab()
        val b = fragment.binding
        assertEquals(View.VISIBLE, b.loginButton.visibility)
        assertEquals(View.GONE, b.userInfoGroup.visibility)
        val activity = controller.get()

        b.loginButton.performClick()
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, started.intent.component!!.className)
        // RESULT_OK with no data is enough for the tab to treat the login as successful.
        shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, null)

        // Success shows only as this toast, so the test waits for its text.
        await { ShadowToast.getTextOfLatestToast() == "登录成功" }
    }
}
