/*
 * Walks the personal and enterprise certification screens, each hosted by ComposeActivity, against
 * the stub server. setUp writes a server token into the account prefs and refreshes until a user
 * is loaded, so both screens open signed in. It also registers the two-picture media provider and
 * grants read permissions for the picker. pick drives one image slot from start to end: tap it,
 * run the picker by hand, return its result, and wait for the uploaded picture to replace the
 * placeholder. Each test waits for the layout shown before auditing, fills both slots, commits,
 * and checks the account's level and the auditing text.
 */
package com.jalrelor.miaokaigong.home

import android.Manifest
import android.app.Application
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.picker.MediaPickerTest
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.ComposeActivity
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.core.account.model.CertLevel
import com.jalrelor.miaokaigong.home.fragment.UserCertFragment
import com.jalrelor.miaokaigong.home.fragment.CertificationFragment
import enums.EntCertLevel
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Personal certification as a user does it: both ID card sides picked and uploaded, then commit;
 * and enterprise certification: licence and proxy book picked and uploaded, the name typed, commit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserCertTest {
    private lateinit var controller: ActivityController<ComposeActivity>

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        val app = ApplicationProvider.getApplicationContext<Application>()
        ToastUtil.helper = ToastHelper().also { it.app = app }
        // Signs in by writing the token straight into the prefs, not through the UI; commit()
        // writes it at once, so refresh reads it.
        AccountManager.instance.prefs.value.edit().putString("token", CoreTestServer.token("13600009002")).commit()
        AccountManager.instance.refresh()
        // Without this wait the screens could open before any user has loaded.
        CoreTestServer.awaitMain { AccountManager.instance.user.value != null }
        Robolectric.setupContentProvider(MediaPickerTest.TwoPicturesProvider::class.java, MediaStore.AUTHORITY)
        MediaPickerTest.TwoPicturesProvider.register(app)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    }

    @After
    fun tearDown() {
        // Only a test that opened a screen sets controller, hence the check.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        AccountManager.instance.clearAccountSession()
    }

    /**
     * Same loop as the mine tab's await, but in 100 ms steps; on timeout the message carries the
     * latest toast, which shows what the screen reported.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out " + ShadowToast.getTextOfLatestToast() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Taps an ID card side, picks the first picture and waits until the uploaded one is shown. */
    private fun pick(activity: ComposeActivity, side: ImageView) {
        // Keeps the drawable shown before the pick so a new one can be recognised.
        val placeholder = side.drawable
        side.performClick()
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, started.intent).setup().get()
        // Waits until both pictures from the provider are bound in the grid.
        await { (picker.findViewById<RecyclerView>(R.id.recyclerview)?.childCount ?: 0) == 2 }
        val grid = picker.findViewById<RecyclerView>(R.id.recyclerview)!!
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.check_view)!!.performClick()
        picker.findViewById<View>(R.id.button_apply)!!.performClick()
        // Gives the picker's result to the certification activity as the answer to the tap's
        // request.
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Compared by identity, so any newly set drawable counts as the upload being shown.
        await { side.drawable !== placeholder }
    }

    @Test
    fun committingBothSidesMovesTheStateToAuditing() {
        // ComposeActivity hosts the fragment class named in the intent, with the given title.
        val intent = ComposeActivity.ComposeIntentFactory.createIntent(
            ApplicationProvider.getApplicationContext(), UserCertFragment::class.java, "实名认证")
        controller = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<UserCertFragment>().single()
        val b = fragment.binding
        // Starts from the state before auditing, so the label's later change comes from the
        // commit.
        await { b.tvAuditing.visibility == View.GONE }

        pick(activity, b.ivFront)
        // Both sides are picked before the commit.
        pick(activity, b.ivBehind)
        b.btnCommit.performClick()

        // The level is read from the account, which changes only after the server accepts the
        // commit.
        await { AccountManager.instance.user.value?.certLevel == CertLevel.AUDITING }
        await { b.tvAuditing.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.user_cert_auditing), b.tvAuditing.text.toString())
        // Once auditing, the commit button is hidden.
        assertEquals(View.GONE, b.btnCommit.visibility)
    }

    @Test
    fun committingLicenceProxyBookAndNameMovesTheStateToAuditing() {
        val intent = ComposeActivity.ComposeIntentFactory.createIntent(
            ApplicationProvider.getApplicationContext(), CertificationFragment::class.java, "企业认证")
        controller = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CertificationFragment>().single()
        val b = fragment.binding
        await { b.tvAuditing.visibility == View.GONE }

        pick(activity, b.ivLicence)
        pick(activity, b.ivProxyBook)
        // The name is typed with surrounding spaces, as a user might enter it.
        b.editName.setText(" 某某建筑劳务有限公司 ")
        b.btnCommit.performClick()

        // The enterprise level lives in its own field, apart from the personal certLevel.
        await { AccountManager.instance.user.value?.entCertLevel == EntCertLevel.AUDITING }
        await { b.tvAuditing.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.ent_cert_auditing), b.tvAuditing.text.toString())
        assertEquals(View.GONE, b.btnCommit.visibility)
    }
}
