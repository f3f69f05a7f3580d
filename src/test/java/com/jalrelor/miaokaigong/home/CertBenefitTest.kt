/*
 * Drives the certificate screen inside a ComposeActivity against the stub server, signed in with a
 * fresh token. Setup installs a media provider holding two pictures and grants the media read
 * permissions, so the Matisse picker has something to list. The test taps the add tile and builds
 * the picker activity by hand from the recorded intent. It feeds the picker's result back to the
 * host, then checks the upload toast, the list, a preview launch and deletion. await moves the
 * main looper in 100 ms steps, so callbacks posted back to it are delivered.
 */
package com.jalrelor.miaokaigong.home

import android.Manifest
import android.app.Application
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.picker.MediaPickerTest
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.ComposeActivity
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.home.fragment.CertBenefitFragment
import com.jalrelor.miaokaigong.job.MediaPreviewActivity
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
 * The certificates screen as a user works it: a picture added through the picker is uploaded and
 * listed, and its remove button deletes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CertBenefitTest {
    /**
     * Kept as a field so tearDown can take the activity down even when a test stops partway.
     */
    private lateinit var controller: ActivityController<ComposeActivity>

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Toasts the screen shows go through this helper, so it needs the application set before
        // the activity is built.
        ToastUtil.helper = ToastHelper().also { it.app = app }
        AccountManager.instance.prefs.value.edit().putString("token", CoreTestServer.token("13600009003")).commit()
        // Registered under MediaStore's authority, so the picker's MediaStore queries reach the
        // two-picture provider.
        Robolectric.setupContentProvider(MediaPickerTest.TwoPicturesProvider::class.java, MediaStore.AUTHORITY)
        MediaPickerTest.TwoPicturesProvider.register(app)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    }

    @After
    fun tearDown() {
        // The guard covers a test that failed before the activity was built. Clearing the session
        // keeps this user's token out of the next test.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        AccountManager.instance.clearAccountSession()
    }

    /**
     * After 30 seconds the check fails with the latest toast text in its message, so a failure
     * report shows the last thing the screen said.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out " + ShadowToast.getTextOfLatestToast() }
            // Each round advances the main looper's clock by 100 ms, then sleeps 10 ms so work on
            // other threads can finish and post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun anAddedCertificateIsListedAndDeletingRemovesIt() {
        val intent = ComposeActivity.ComposeIntentFactory.createIntent(
            ApplicationProvider.getApplicationContext(), CertBenefitFragment::class.java, "证书")
        controller = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CertBenefitFragment>().single()
        val list = fragment.binding.viewCertList
        // Only the add tile while the server holds no certificate.
        await { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The shadow records the picker launch instead of starting it, so the picker is built
        // below from that recorded intent.
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, started.intent).setup().get()
        // Two children means both provider pictures are shown. Only the first is checked before
        // apply.
        await { (picker.findViewById<RecyclerView>(R.id.recyclerview)?.childCount ?: 0) == 2 }
        val grid = picker.findViewById<RecyclerView>(R.id.recyclerview)!!
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.check_view)!!.performClick()
        picker.findViewById<View>(R.id.button_apply)!!.performClick()
        // The picker's result code and intent are handed to the host activity, which is how the
        // screen learns the chosen picture and starts the upload.
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // The picture, then the add tile; the server lists it too.
        await { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(activity.getString(R.string.home_cert_upload_success), ShadowToast.getTextOfLatestToast())
        // The view model holds one certificate while the adapter counts two, because the add tile
        // is not a certificate.
        val listed = fragment.homeViewModel.userCertsLiveData.value!!
        assertEquals(1, listed.size)

        // Tapping the picture previews it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivCover)!!.performClick()
        assertEquals(MediaPreviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Removing the only certificate leaves just the add tile, so the count returns to one.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnRemove)!!.performClick()

        await { list.adapter!!.itemCount == 1 }
        assertEquals(activity.getString(R.string.home_cert_delete_success), ShadowToast.getTextOfLatestToast())
    }
}
