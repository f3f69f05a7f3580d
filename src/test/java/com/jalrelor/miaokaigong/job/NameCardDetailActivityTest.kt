/*
 * Checks the name-card detail screen that a signed-in user sees when another user's card has been
 * published on the stub server. openPublishedCard writes the owner's profile, projects and media
 * with the owner's own token, publishes the card, reads back its id and opens the screen for that
 * id while the test user stays signed in. The card loads asynchronously, so tests wait on the main
 * looper before reading views, and tearDown destroys the controller only if a test opened one.
 */
package com.jalrelor.miaokaigong.job

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.CoreTestServer.call
import com.jalrelor.miaokaigong.core.account.AccountManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The name-card detail against the stub server: a card with two projects, seen by another user.
 */
@RunWith(RobolectricTestRunner::class)
class NameCardDetailActivityTest {
    /**
     * Held so tearDown can move the opened activity through pause, stop and destroy; it stays
     * uninitialised when no screen was opened.
     */
    private lateinit var controller: ActivityController<NameCardDetailActivity>

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        ToastUtil.helper = ToastHelper().apply { app = ApplicationProvider.getApplicationContext() }
        // The viewer signs in here, while card owners act through their own tokens from
        // CoreTestServer.token, so viewer and owner are always different users.
        CoreTestServer.signInAs("13900000012")
    }

    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        CoreTestServer.signOut()
    }

    /** Publishes [phone]'s card (name, projects, media) on the server and opens another user's view of it. */
    private fun openPublishedCard(phone: String, realName: String, vararg projects: String, medias: String? = null): NameCardDetailActivity {
        val token = CoreTestServer.token(phone)
        call("user/updateUserInfo", token, """{"realName":"$realName","majorWTypeId":1,"wantCity":"110100"}""")
        projects.forEach { call("user/namecard/updateProject", token, it) }
        if (medias != null) call("user/namecard/updateMedias", token, medias)
        // Publishing must answer code 200, so a card the server refuses fails here rather than
        // later as an empty screen.
        assertEquals(200, call("user/namecard/updateState", token, null, "newState" to "PUBLISHED").getInt("code"))
        // The id in the owner's own view reply is the one the detail screen is opened with.
        val uid = call("user/namecard/view", token).getJSONObject("data").getInt("id")
        val intent = NameCardDetailActivity.Starter.createIntent(
            Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get(), uid)
        controller = Robolectric.buildActivity(NameCardDetailActivity::class.java, intent).setup()
        return controller.get()
    }

    @Test
    fun showsTheCardsNameAndFirstProject() {
        val activity = openPublishedCard("13800000011", "王师傅",
            """{"name":"阳光小区装修","cityCode":"110100","desc":"吊顶"}""", """{"name":"幸福路翻新","cityCode":"110100","desc":"刷墙"}""")
        // awaitMain runs the main looper until the view model holds the loaded card.
        CoreTestServer.awaitMain { activity.nameCardViewModel.nameCardDetail.value != null }

        assertEquals("王师傅", activity.binding.tvName.text.toString())
        // only the first project is listed until "more" is tapped
        assertEquals(1, activity.projectAdapter.projects.size)
        // The view model still holds both projects: the adapter lists fewer rows than the data
        // holds.
        assertEquals(2, activity.nameCardViewModel.nameCardDetail.value!!.projects.size)
    }

    @Test
    fun tappingAPictureOpensThePreview() {
        val activity = openPublishedCard("13800000013", "李师傅", """{"name":"花园小区","cityCode":"110100","desc":"贴砖"}""",
            medias = """{"images":[{"imgId":"a.jpg"}],"videos":[{"videoId":"b.mp4"}]}""")
        CoreTestServer.awaitMain { activity.mediaAdapter.itemCount == 2 }
        val list = activity.binding.mediaList
        for (position in 0 until 2) {
            // the video comes first, then the picture
            list.scrollToPosition(position)
            // The RecyclerView is measured and laid out by hand at 1080 by 600, so the holder at
            // the scrolled position exists; findViewHolderForAdapterPosition returns null for
            // views not laid out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 600)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // nextStartedActivity consumes the recorded intent, so each pass of the loop checks
            // only its own tap.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(MediaPreviewActivity::class.java.name, started.component!!.className)
        }
    }
}
