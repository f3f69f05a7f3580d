/*
 * Exercises Home's circle page end to end against the stub server. View-based screens are driven
 * through Robolectric, and Compose content is found through an empty Compose rule. The main test
 * publishes a post with one picked picture, reads it back from the server's feed, and shows
 * HomeFragment in a plain AppCompatActivity. It then upvotes and comments on the post, and runs
 * the circle-choosing scenario last. The detail screen's state is awaited on page.viewModel, so
 * the detail and the page share that view model. Each step reads server state the step before it
 * created, so the order must stay as written.
 */
package com.jalrelor.miaokaigong.home

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.home.fragment.HomeFragment
import android.Manifest
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.picker.MediaPickerTest
import com.zhihu.matisse.ui.MatisseActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.core.os.bundleOf
import androidx.compose.ui.test.performClick
import com.jalrelor.miaokaigong.home.fragment.DynamicDetailFragment
import androidx.test.core.app.ApplicationProvider
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.comm.arch.ComposeActivity
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.home.fragment.PublishDynamicFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The circle page of Home (HomeFragment, the page HomeActivity shows for CIRCLE) as a user sees it, against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class CircleTabTest {
    /**
     * An empty rule launches nothing; it only lets the test find nodes in, and wait for, the
     * Compose content the Robolectric activities set.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set by signIn and sent by feedOnServer, so feedOnServer needs a signIn first.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        ToastUtil.helper = ToastHelper().also { it.app = app }
        AccountManager.instance.clearAccountSession()
    }

    private fun signIn(phone: String) {
        // The returned token is kept for the test's own raw requests to the server.
        token = CoreTestServer.signIn(phone)
    }

    /** Like CoreTestServer.awaitMain, but the main looper's clock (and Compose's frames) move on too. */
    private fun await(compose: Boolean = true, done: () -> Boolean) {
        // Callers pass compose = false while only the View-based publish and picker screens are
        // shown, so each round skips the rule's idle wait.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Compose draws its frames only when the test rule lets it.
            if (compose) rule.waitForIdle()
            Thread.sleep(10)
        }
    }

    /**
     * Reads page one of the feed with an empty circleId through a fresh client that has none of
     * the app's interceptors, so the only credential sent is this token.
     */
    private fun feedOnServer(): JSONObject {
        val request = Request.Builder().url(CoreTestServer.server.url() + "circle/listDynamic?circleId=&pageNum=1&pageSize=20")
            .header("Authorization", token).build()
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }

    /**
     * The assert on code 200 stops the scenario at once if a setup request is not accepted.
     */
    private fun post(token: String, path: String, json: String) {
        val request = Request.Builder().url(CoreTestServer.server.url() + path).header("Authorization", token)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertEquals(200, JSONObject(it.body!!.string()).getInt("code")) }
    }

    /**
     * Run at the end of the main test rather than as a test of its own; it signs in as another
     * phone, so it starts from a different account.
     */
    private fun choosingACircleShowsThatCirclesPosts() {
        signIn("13600007003")
        val other = CoreTestServer.token("13600007002")
        // The other user switches to circle 110100 and posts there, while the signed-in user posts
        // without switching.
        post(other, "circle/switchCircle?circleId=110100", "{}")
        post(other, "circle/publish", """{"content":"北京招钢筋工","images":[],"toSquare":false}""")
        post(token, "circle/publish", """{"content":"没选圈子的帖子","images":[],"toSquare":false}""")

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val home = controller.setup().get()
        val page = HomeFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val viewModel = page.viewModel
        // Waits for both the signed-in user's own post and the circle list, so the tab and the
        // picker below have data to show.
        await { viewModel.dynamics.any { it.content == "没选圈子的帖子" } && viewModel.circles.value.isNotEmpty() }

        // Tapping the shown circle's tab again opens the picker; confirming takes the first circle.
        rule.onAllNodesWithText("全部圈子")[0].performClick()
        rule.onNodeWithText("确定").performClick()
        // Once the feed follows circle 110100, only the other user's post is left in it.
        await { viewModel.dynamics.map { it.content } == listOf("北京招钢筋工") }
        rule.onAllNodesWithText("北京工友圈")[0].assertExists()
        // The switch reached the server and the account was refreshed.
        await { AccountManager.instance.user.value?.userInfo?.circleId == "110100" }
        // This controller is local, so no @After destroys it; it is taken down here.
        controller.pause().stop().destroy()
    }

    @Test
    fun publishedPostsShowInTheFeedTakeUpvotesAndCommentsAndFollowTheChosenCircle() {
        signIn("13600007001")
        // Publish through the page's publish screen: a picture, the text and the 'to square' switch.
        val intent = ComposeActivity.ComposeIntentFactory.createIntent(app, PublishDynamicFragment::class.java, "发布动态")
        // setup takes the activity through create, start and resume, so the PublishDynamicFragment
        // is attached by the time it is looked up.
        val publish = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup()
        val fragment = publish.get().supportFragmentManager.fragments.filterIsInstance<PublishDynamicFragment>().single()
        // One picture through the media picker, uploaded before publishing.
        Robolectric.setupContentProvider(MediaPickerTest.TwoPicturesProvider::class.java, MediaStore.AUTHORITY)
        MediaPickerTest.TwoPicturesProvider.register(app)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // The image grid starts with a single add cell, and clicking that cell opens the picker.
        await(compose = false) { fragment.binding.imagesView.childCount == 1 }
        fragment.binding.imagesView.getChildAt(0).performClick()
        await(compose = false) { shadowOf(publish.get()).peekNextStartedActivityForResult() != null }
        val started = shadowOf(publish.get()).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, started.intent).setup().get()
        await(compose = false) { (picker.findViewById<RecyclerView>(R.id.recyclerview)?.childCount ?: 0) == 2 }
        val grid = picker.findViewById<RecyclerView>(R.id.recyclerview)!!
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.check_view)!!.performClick()
        picker.findViewById<View>(R.id.button_apply)!!.performClick()
        shadowOf(publish.get()).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // One success item means the picked picture finished uploading, which has to happen before
        // publishing.
        await(compose = false) { fragment.commViewModel.successItems.size == 1 }

        // The spaces are kept in the field; the content read back from the server below is the
        // trimmed text.
        fragment.binding.editContent.setText("  今天工地收工早 ")
        fragment.binding.switchSync.isChecked = true
        fragment.binding.btnPublish.performClick()
        // The publish screen finishing is the sign that the publish call has returned.
        await(compose = false) { publish.get().isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        // The first record of the feed is read as the post just made.
        val posted = feedOnServer().getJSONObject("data").getJSONArray("records").getJSONObject(0)
        assertEquals("今天工地收工早", posted.getString("content"))
        assertTrue(posted.getBoolean("toSquare"))
        assertEquals(1, posted.getJSONArray("images").length())

        // The circle page lists it.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val home = controller.setup().get()
        val page = HomeFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val viewModel = page.viewModel
        await { viewModel.dynamics.any { it.content == "今天工地收工早" } }
        rule.waitForIdle()
        rule.onAllNodesWithText("今天工地收工早")[0].assertExists()

        // Upvoting it raises its count on the server and in the list.
        viewModel.uiEvent(com.jalrelor.miaokaigong.home.viewmodel.ItemEvent(viewModel.dynamics.first { it.content == "今天工地收工早" }))
        await { viewModel.dynamics.first { it.content == "今天工地收工早" }.upvoteCount == 1 }
        val onServer = feedOnServer().getJSONObject("data").getJSONArray("records").getJSONObject(0)
        assertEquals(1, onServer.getInt("upvoteCount"))
        assertTrue(onServer.getBoolean("upvoted"))

        // Its detail takes a comment on the send action, then shows it.
        val dynId = onServer.getInt("id")
        // The detail screen receives the post's server id through arg_dyn_id, and its loaded
        // detail shows up in the page's view model.
        val detailIntent = ComposeActivity.ComposeIntentFactory.createIntent(app, DynamicDetailFragment::class.java, "", bundleOf("arg_dyn_id" to dynId))
        val detail = Robolectric.buildActivity(ComposeActivity::class.java, detailIntent).setup()
        await { viewModel.dynamicDetail.value?.id == dynId }
        // The comment text is set on the view model directly; only the send button is tapped
        // through Compose.
        viewModel.commentText.value = "明天几点开工"
        rule.waitForIdle()
        rule.onNodeWithText("发布").performClick()
        await { viewModel.dynamicDetail.value?.comments?.any { it.content == "明天几点开工" } == true }
        // commentText is empty again after sending, and the list item's commentCount has been
        // raised to match the detail.
        assertEquals("", viewModel.commentText.value)
        assertEquals(1, viewModel.dynamics.first { it.id == dynId }.commentCount)
        // All three activities are destroyed before the circle scenario builds a Home page of its
        // own.
        detail.pause().stop().destroy()
        controller.pause().stop().destroy()
        publish.pause().stop().destroy()

        choosingACircleShowsThatCirclesPosts()
    }
}
