/*
 * Checks the view-records screen against CoreTestServer, signed in as a fixed viewer for each
 * test. One test publishes a job from another phone and opens JobDetailActivity for it. It reads
 * the server's recorded view time, then expects ViewRecordActivity's job tab to list that job with
 * the time reformatted, and a row click to reopen the detail. The other test has the viewer open
 * worker name cards and fires the second tab's pull-to-refresh listener directly, expecting that
 * tab's list to grow from one card to two. The list() and rows() helpers return null until the
 * fragment and adapter exist, so awaitMain can poll them.
 */
package com.jalrelor.miaokaigong.viewrecord

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.toast.ToastHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.CoreTestServer.call
import com.jalrelor.miaokaigong.job.JobDetailActivity
import com.jalrelor.miaokaigong.viewrecord.adapter.JobViewRecordHolder
import com.jalrelor.miaokaigong.viewrecord.fragment.ViewRecordFragment
import com.jalrelor.miaokaigong.viewrecord.fragment.ViewRecordFragment3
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
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * View records against the stub server: what the signed-in user viewed is listed with its viewed
 * time, and each tab's pull-to-refresh reloads that tab's own list.
 */
@RunWith(RobolectricTestRunner::class)
class ViewRecordActivityTest {
    /**
     * Set only when a test builds the screen; tearDown checks this before closing it.
     */
    private lateinit var controller: ActivityController<ViewRecordActivity>
    private val viewerPhone = "13700000021"
    private lateinit var viewerToken: String

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        ToastUtil.helper = ToastHelper().apply { app = ApplicationProvider.getApplicationContext() }
        viewerToken = CoreTestServer.signInAs(viewerPhone)
    }

    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        CoreTestServer.signOut()
    }

    /**
     * Fills in the worker's card with the worker's own token and publishes it, failing the test
     * unless publishing answers 200. It returns the card id read back from the server.
     */
    private fun publishCard(phone: String, name: String): Int {
        val token = CoreTestServer.token(phone)
        call("user/updateUserInfo", token, """{"realName":"$name","majorWTypeId":1,"wantCity":"110100"}""")
        assertEquals(200, call("user/namecard/updateState?newState=PUBLISHED", token).getInt("code"))
        return call("user/namecard/view", token).getJSONObject("data").getInt("id")
    }

    /**
     * Returns the first fragment of type F and its list by id; the result is null while the
     * fragment is absent or its view not yet created. The cast is needed because F has no bound.
     */
    private inline fun <reified F> list(): RecyclerView? =
        controller.get().supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()
            ?.let { (it as androidx.fragment.app.Fragment).view?.findViewById(com.jalrelor.miaokaigong.R.id.viewRecordList) }

    /** The records listed, without the load-more row. */
    private fun rows(list: RecyclerView) = (list.adapter as? BaseQuickAdapter<*, *>)?.data?.size

    @Test
    fun aJobViewedInItsDetailIsListedWithTheViewedTime() {
        // Published by another phone, so the viewer's record is a job they did not publish.
        val published = call("job/self/publish", CoreTestServer.token("13800000022"),
            """{"workTypeId":1,"desc":"招木工","proCode":"110000","cityCode":"110100","areaCode":"110101"}""")
        val jobId = published.getJSONObject("data").getInt("id")
        // the detail screen records the view on the server
        val intent = android.content.Intent(ApplicationProvider.getApplicationContext(), JobDetailActivity::class.java)
            .putExtra("extra_job_id", jobId)
        val detail = Robolectric.buildActivity(JobDetailActivity::class.java, intent).setup()
        // The detail is closed only after its job has loaded.
        CoreTestServer.awaitMain { detail.get().jobViewModel.jobDetail.value != null }
        detail.pause().stop().destroy()
        // The first record is this job, the only one the viewer has viewed.
        val lastViewTime = call("user/view/jobs?pageNum=1&pageSize=20", viewerToken).getJSONObject("data")
            .getJSONArray("records").getJSONObject(0).getString("lastViewTime")
        // Both formats use GMT+8, so the conversion never shifts the time whatever the default
        // zone; the seconds are dropped, and the month, day and hour lose their leading zeros.
        val serverFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT+8") }
        val shown = SimpleDateFormat("yyyy-M-d H:mm").apply { timeZone = TimeZone.getTimeZone("GMT+8") }
            .format(serverFormat.parse(lastViewTime)!!)

        controller = Robolectric.buildActivity(ViewRecordActivity::class.java).setup()
        // the materials tab stays hidden
        val tabs = controller.get().binding.tabLayout
        // Exactly these two tabs in this order; any third tab fails the equality.
        assertEquals(listOf("招聘身份", "师傅身份"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Waits for one record in the job tab's data and at least one laid-out row.
        CoreTestServer.awaitMain { list<ViewRecordFragment>()?.let { rows(it) == 1 && it.childCount >= 1 } == true }
        val row = (list<ViewRecordFragment>()!!.findViewHolderForAdapterPosition(0) as JobViewRecordHolder).binding
        assertEquals("招木工", row.jobTitle.text.toString())
        assertEquals("浏览时间：$shown", row.viewDate.text.toString())

        row.root.performClick()
        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals(JobDetailActivity::class.java.name, next.component!!.className)
        // The default 0 makes a missing extra fail the check.
        assertEquals(jobId, next.getIntExtra("extra_job_id", 0))
    }

    @Test
    fun theWorkerTabsPullToRefreshReloadsTheNameCards() {
        // The test expects this card view to be the one record the worker tab lists.
        call("job/nameCardDetail?uid=" + publishCard("13800000023", "李师傅"), viewerToken)
        controller = Robolectric.buildActivity(ViewRecordActivity::class.java).setup()
        // Selecting the second tab creates its fragment, which the waits below look up.
        controller.get().binding.tabLayout.getTabAt(1)!!.select()
        CoreTestServer.awaitMain { list<ViewRecordFragment3>()?.let { rows(it) } == 1 }

        // This second card is viewed after the tab has loaded, so it can only appear through a
        // refresh.
        call("job/nameCardDetail?uid=" + publishCard("13800000024", "赵师傅"), viewerToken)
        val swiper = list<ViewRecordFragment3>()!!.parent as SwipeRefreshLayout
        // The listener is read by reflection because setRefreshing(true) does not notify it, and
        // there is no public way to fire it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swiper) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Two rows mean the tab reloaded its own list from the server.
        CoreTestServer.awaitMain { rows(list<ViewRecordFragment3>()!!) == 2 }
    }
}
