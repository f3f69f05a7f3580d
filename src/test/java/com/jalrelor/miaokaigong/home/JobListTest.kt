/*
 * Shows the job tab's two list fragments, each alone in a plain AppCompatActivity. Jobs and name
 * cards are published straight to the stub server with CoreTestServer.call. show builds the
 * activity, adds the fragment and waits until it is resumed. The controller is kept so tearDown
 * can destroy it and clear the session. Tests that need a user's own job publish it with a token,
 * then call signIn for the same phone. Every check waits through awaitMain, because the lists fill
 * only after their server calls return.
 */
package com.jalrelor.miaokaigong.home

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.home.list.JobListAdapter
import app.home.list.NameCardListAdapter
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.CoreTestServer.call
import com.jalrelor.miaokaigong.core.CoreTestServer.signIn
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.home.fragment.HomeJobListFragment
import com.jalrelor.miaokaigong.home.fragment.JobListFragment
import com.jalrelor.miaokaigong.home.model.JobForWorker
import com.jalrelor.miaokaigong.home.model.NameCardListItem
import com.jalrelor.miaokaigong.job.JobDetailActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The job tab's two lists against the stub server, each page shown in an activity as JobFragment's
 * pager shows it: the find-job list (JobListFragment) and the find-worker list
 * (HomeJobListFragment), with jobs and name cards published through the server's own endpoints.
 */
@RunWith(RobolectricTestRunner::class)
class JobListTest {
    /**
     * Set by show and destroyed in tearDown; the isInitialized guard there covers tests that fail
     * before show runs.
     */
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        CoreTestServer.setUp()
    }

    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        AccountManager.instance.clearAccountSession()
    }

    /**
     * Every job is published with the same province, city and area codes. The full reply is the
     * assertion message if the code is not 200, and the new job's id is returned so tests can
     * match list items or delete the job.
     */
    private fun publishJob(token: String, workTypeId: Int, desc: String): Int {
        val reply = call("job/self/publish", token,
            """{"workTypeId":$workTypeId,"desc":"$desc","proCode":"110000","cityCode":"110100","areaCode":"110101"}""")
        assertEquals(reply.toString(), 200, reply.getInt("code"))
        return reply.getJSONObject("data").getInt("id")
    }

    /**
     * Sets the name, main work type and wanted city before publishing the card; only the state
     * change's reply is checked.
     */
    private fun publishCard(phone: String, name: String) {
        val token = CoreTestServer.token(phone)
        call("user/updateUserInfo", token, """{"realName":"$name","majorWTypeId":1,"wantCity":"110100"}""")
        val reply = call("user/namecard/updateState", token, null, "newState" to "PUBLISHED")
        assertEquals(reply.toString(), 200, reply.getInt("code"))
    }

    /** Signs in as the user of [phone]: the token the app sends and ensureLoggedIn reads. */

    private fun <F : androidx.fragment.app.Fragment> show(fragment: F): F {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(R.style.AppTheme)
        controller.setup()
        // commitNow attaches the fragment synchronously, so its views exist before awaitMain
        // starts waiting for resume.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        CoreTestServer.awaitMain { fragment.isResumed }
        return fragment
    }

    /**
     * Reads the adapter's own data, so tests check what the list holds rather than what the server
     * holds.
     */
    private fun JobListFragment.shown(): List<JobForWorker> = jobAdapter.data

    @Test
    fun jobListShowsTheServersJobsAndTheWorkTypeGridNarrowsIt() {
        val token = CoreTestServer.token("13800000001")
        publishJob(token, 1, "铺瓷砖五天")
        publishJob(token, 3, "做吊顶")
        val list = show(JobListFragment())
        // The check allows more than the two jobs published here.
        CoreTestServer.awaitMain { list.shown().size >= 2 }
        assertTrue(list.shown().any { it.desc == "做吊顶" })

        // The first cell of the job-type grid filters by work type 1.
        list.binding.jobTypes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        CoreTestServer.awaitMain { list.shown().none { it.desc == "做吊顶" } }
        assertTrue(list.shown().isNotEmpty())
        // Every remaining item must carry type 1's work-type name, not just one of them.
        assertTrue(list.shown().all { it.workType == "泥瓦工" })
    }

    @Test
    fun tappingTheLoadMoreFooterFetchesThePageAfter() {
        val token = CoreTestServer.token("13800000002")
        // 23 jobs make a first page of 20 and a second page of 3, so the first load shows exactly
        // 20.
        repeat(23) { publishJob(token, 2, "水电活$it") }
        val list = show(JobListFragment())
        CoreTestServer.awaitMain { list.shown().size == 20 }

        val recycler: RecyclerView = list.binding.jobList
        val adapter = recycler.adapter as JobListAdapter
        // The last adapter position is the load-more footer after the 20 jobs, and clicking it
        // asks for page two.
        recycler.scrollToPosition(adapter.itemCount - 1)
        CoreTestServer.awaitMain { recycler.findViewHolderForAdapterPosition(adapter.itemCount - 1) != null }
        recycler.findViewHolderForAdapterPosition(adapter.itemCount - 1)!!.itemView.performClick()
        CoreTestServer.awaitMain { list.shown().size > 20 }
        // The size equals the number of distinct jobIds only if page two added no row already
        // shown from page one.
        assertEquals(list.shown().size, list.shown().map { it.jobId }.toSet().size)
    }

    @Test
    fun theFindWorkerListShowsNameCards() {
        publishCard("13800000004", "张师傅")
        val workers = show(HomeJobListFragment())
        // The adapter is cast to reach data, and each item is cast to NameCardListItem to read its
        // name.
        CoreTestServer.awaitMain { (workers.adapter as NameCardListAdapter).data.isNotEmpty() }
        assertTrue(workers.adapter.data.any { (it as NameCardListItem).name == "张师傅" })
    }

    @Test
    fun tappingAJobOpensItsDetail() {
        val token = CoreTestServer.token("13800000005")
        publishJob(token, 5, "搬运两天")
        signIn("13800000005")
        val list = show(JobListFragment())
        CoreTestServer.awaitMain { list.shown().any { it.desc == "搬运两天" } }
        val position = list.shown().indexOfFirst { it.desc == "搬运两天" }
        val jobId = list.shown()[position].jobId

        list.binding.jobList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The shadow records the detail launch; its intent carries the job's id under
        // extra_job_id.
        CoreTestServer.awaitMain { shadowOf(controller.get()).peekNextStartedActivity() != null }
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(JobDetailActivity::class.java.name, started.component!!.className)
        assertEquals(app.packageName, started.component!!.packageName)
        assertEquals(jobId, started.getIntExtra("extra_job_id", -1))
    }

    @Test
    fun theMyJobPanelClosesTheSignedInUsersJob() {
        val token = CoreTestServer.token("13800000007")
        publishJob(token, 2, "我的招工：接水管")
        signIn("13800000007")
        val panel = show(HomeJobListFragment()).binding.jobPanel
        // The panel shows the signed-in user's own job, and while the job is open its button
        // offers to close it.
        CoreTestServer.awaitMain { panel.rootView.isShown && panel.jobContent.text.toString() == "我的招工：接水管" }
        assertEquals("关闭信息", panel.changeStateButton.text.toString())

        panel.changeStateButton.performClick()
        // The button switching to the republish action shows the server accepted the state change.
        CoreTestServer.awaitMain { panel.changeStateButton.text.toString() == "重新发布" }
    }

    @Test
    fun theMyJobPanelStaysThroughReloadsAndGoesWithTheJob() {
        val token = CoreTestServer.token("13800000011")
        val jobId = publishJob(token, 2, "我的招工：修屋顶")
        signIn("13800000011")
        val workers = show(HomeJobListFragment())
        val panel = workers.binding.jobPanel
        CoreTestServer.awaitMain { panel.rootView.isShown }
        // The list's own pull-to-refresh listener; each reload sets the panel's job anew.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(workers.binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener
        // Each reload waits until selectedJob is a different object (!==), so the same job fetched
        // again still counts as a finished reload.
        val reload = {
            val before = workers.publishViewModel.selectedJob.value
            refresh.onRefresh()
            CoreTestServer.awaitMain { workers.publishViewModel.selectedJob.value !== before }
        }
        reload()
        assertTrue(panel.rootView.isShown)
        assertEquals("我的招工：修屋顶", panel.jobContent.text.toString())

        // The job is deleted on the server, so after the next reload this user has no job for the
        // panel to show.
        call("job/self/deleteJob", token, null, "id" to "$jobId")
        reload()
        assertFalse(panel.rootView.isShown)
    }

    @Test
    fun theFactoryCellFiltersToItsWorkTypeAndShowsItsName() {
        val token = CoreTestServer.token("13800000008")
        publishJob(token, 6, "电子厂流水线")
        publishJob(token, 1, "砌墙三天")
        // Work types are loaded and awaited before the fragment is shown.
        com.jalrelor.miaokaigong.comm.provider.CommonDataProvider.init()
        CoreTestServer.awaitMain { com.jalrelor.miaokaigong.comm.provider.CommonDataProvider.workTypes.isNotEmpty() }
        val list = show(JobListFragment())
        CoreTestServer.awaitMain { list.shown().any { it.desc == "砌墙三天" } }

        // The second cell, 工厂, filters by work type 6.
        val cell = list.binding.jobTypes.findViewHolderForAdapterPosition(1)!!.itemView
        val found = ArrayList<android.view.View>()
        // FIND_VIEWS_WITH_TEXT collects views whose shown text contains the given text, ignoring
        // case.
        cell.findViewsWithText(found, "工厂", android.view.View.FIND_VIEWS_WITH_TEXT)
        assertTrue(found.isNotEmpty())
        cell.performClick()
        CoreTestServer.awaitMain { list.shown().none { it.desc == "砌墙三天" } }
        assertEquals(listOf("电子厂流水线"), list.shown().map { it.desc })
        // The pull-down box shows a fuller work-type name than the grid cell's label.
        assertEquals("工厂工人", list.binding.pullDownBox.workType)
    }

    @Test
    fun theFindJobPinTipNamesAndOpensTheJobPublishing() {
        signIn("13800000009")
        val list = show(JobListFragment())
        // The tip's text is checked right after show, with no wait on the server.
        assertEquals("置顶招工，让更多工人看到你", list.binding.jobPin.tvPinMessage.text.toString())
        list.binding.jobPin.rootView.performClick()
        CoreTestServer.awaitMain { shadowOf(controller.get()).peekNextStartedActivity() != null }
        // The find-job tip opens PublishActivity, while the find-worker tip below opens
        // NameCardActivity.
        assertEquals(com.jalrelor.miaokaigong.publish.PublishActivity::class.java.name,
            shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun theFindWorkerPinTipNamesAndOpensTheNameCard() {
        signIn("13800000010")
        val workers = show(HomeJobListFragment())
        assertEquals("置顶名片，让更多老板看到你", workers.binding.pinTip.tvPinMessage.text.toString())
        workers.binding.pinTip.rootView.performClick()
        CoreTestServer.awaitMain { shadowOf(controller.get()).peekNextStartedActivity() != null }
        assertEquals(com.jalrelor.miaokaigong.namecard.NameCardActivity::class.java.name,
            shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }
}
