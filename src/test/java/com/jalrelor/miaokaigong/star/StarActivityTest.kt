/*
 * Checks the favourites screen against CoreTestServer. setUp signs a viewer in and keeps its
 * token, and tearDown closes the activity if one was built and signs out. The test publishes a job
 * under another phone's token and stars it with the viewer's token, both as direct server calls.
 * It then builds StarActivity, polls through CoreTestServer.awaitMain until the row shows, clicks
 * the row's star, and checks that both the adapter and the server have dropped the job.
 */
package com.jalrelor.miaokaigong.star

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jalrelor.miaokaigong.star.adapter.JobStarHolder
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.CoreTestServer.call
import com.jalrelor.miaokaigong.star.fragment.JobStarFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/**
 * Favourites against the stub server: a job starred by the viewer is listed, and the row's star
 * toggle un-stars it and drops the row.
 */
@RunWith(RobolectricTestRunner::class)
class StarActivityTest {
    /**
     * Only set by the test once the activity is built; tearDown checks isInitialized before
     * closing it.
     */
    private lateinit var controller: ActivityController<StarActivity>
    private val viewerPhone = "13700000009"
    private lateinit var viewerToken: String

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        ToastUtil.helper = ToastHelper().apply { app = ApplicationProvider.getApplicationContext() }
        viewerToken = CoreTestServer.signInAs(viewerPhone)
    }

    @After
    fun tearDown() {
        // Moves the activity through pause, stop and destroy in lifecycle order, and only when a
        // test built it.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        CoreTestServer.signOut()
    }

    @Test
    fun aStarredJobIsListedAndUnStarringRemovesIt() {
        // The job belongs to a different phone than the viewer's.
        val published = call("job/self/publish", CoreTestServer.token("13800000008"),
            """{"workTypeId":1,"desc":"招钢筋工","proCode":"110000","cityCode":"110100","areaCode":"110101"}""")
        val jobId = published.getJSONObject("data").getInt("id")
        // Code 200 means the star was accepted, so exactly one row is expected.
        assertEquals(200, call("user/star/add?type=job&id=$jobId", viewerToken).getInt("code"))

        controller = Robolectric.buildActivity(StarActivity::class.java).setup()
        val activity = controller.get()
        lateinit var list: RecyclerView
        CoreTestServer.awaitMain {
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<JobStarFragment>().firstOrNull()
            // also() keeps the list for later waits; the condition holds only once the fragment's
            // view exists and the adapter has exactly one item.
            fragment?.view != null && fragment.binding.viewRecordList.also { list = it }.adapter?.itemCount == 1
        }
        // An item count of one does not mean the row is laid out; this waits for the view holder
        // read next.
        CoreTestServer.awaitMain { list.childCount == 1 }
        val row = (list.findViewHolderForAdapterPosition(0) as JobStarHolder).binding
        assertEquals("招钢筋工", row.jobTitle.text.toString())

        row.btnStar.performClick()
        // the row stays 300 ms with its emptied star before it goes
        CoreTestServer.awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list.adapter!!.itemCount == 0 }
        // The server is checked as well, so an un-star that only touched the adapter still fails.
        assertEquals(0, call("user/star/getJobs", viewerToken).getJSONArray("data").length())
    }
}
