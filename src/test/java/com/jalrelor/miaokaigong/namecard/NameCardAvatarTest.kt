/*
 * Drives the name-card screen end to end against the stub server. The test signs in by storing a
 * server-issued token and registers a fake media store that holds two pictures. It then opens the
 * card, taps the avatar, picks the first picture in the Matisse picker and hands the picker's
 * result back to the card screen. Success is judged only by the server: the avatarUrl read from
 * user/namecard/view must differ from the one read before the pick. setUp must put the token, the
 * provider and the read permissions in place before the activity is built.
 */
package com.jalrelor.miaokaigong.namecard

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.picker.MediaPickerTest
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.namecard.fragment.NameCardFragment
import com.zhihu.matisse.ui.MatisseActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Changing the avatar on my name card: a picture picked in the media picker is uploaded and saved
 * as the card's avatar.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NameCardAvatarTest {
    private lateinit var token: String

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        ToastUtil.helper = ToastHelper().also { it.app = ApplicationProvider.getApplicationContext<Application>() }
        token = CoreTestServer.token("13700001101")
        // The app's account prefs take the same token, so the activity's own requests are made as
        // the user that avatar() reads back.
        AccountManager.instance.prefs.value.edit().putString("token", token).commit()
        // The provider answers MediaStore queries, which the picker's grid is filled from; the
        // wait for exactly two grid rows below relies on it.
        Robolectric.setupContentProvider(MediaPickerTest.TwoPicturesProvider::class.java, MediaStore.AUTHORITY)
        MediaPickerTest.TwoPicturesProvider.register(ApplicationProvider.getApplicationContext())
        // Both read permissions are granted, so the picker has access whichever one the running
        // SDK level checks.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun avatar(): String {
        val request = Request.Builder().url(CoreTestServer.server.url() + "user/namecard/view").header("Authorization", token).build()
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()).getJSONObject("data").getString("avatarUrl") }
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            // The deadline counts wall-clock time. The latest toast text goes into the failure
            // message, so an error the app showed appears in the test report.
            check(System.currentTimeMillis() < end) { "timed out " + ShadowToast.getTextOfLatestToast() }
            // Each round moves the main looper's clock on 100 ms, then sleeps briefly so replies
            // from network threads can arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun aPickedPictureBecomesTheAvatar() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), NameCardActivity::class.java)
        val activity = Robolectric.buildActivity(NameCardActivity::class.java, intent).setup().get()
        val card = activity.supportFragmentManager.fragments.filterIsInstance<NameCardFragment>().single()
        // The card must have loaded before the avatar is tapped. The starting value is taken from
        // the server, not the screen.
        await { card.nameCardViewModel.card.value != null }
        val before = avatar()

        card.binding.ivAvatar.performClick()
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Taking the started intent consumes it. The same intent is reused to build the picker and
        // to route its result back as the answer to that request.
        val started = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, started.intent).setup().get()
        await { (picker.findViewById<RecyclerView>(R.id.recyclerview)?.childCount ?: 0) == 2 }
        val grid = picker.findViewById<RecyclerView>(R.id.recyclerview)!!
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.check_view)!!.performClick()
        picker.findViewById<View>(R.id.button_apply)!!.performClick()
        // The picker's result code and data are handed to the card screen by hand, matched to the
        // intent that started the picker.
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // The upload and save finish asynchronously, so the server is polled until avatarUrl
        // changes.
        await { avatar() != before }
        assertTrue(avatar().isNotEmpty())
    }
}
