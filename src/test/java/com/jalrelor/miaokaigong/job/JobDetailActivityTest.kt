/*
 * Opens JobDetailActivity on a job published through the stub server by a fixed owner and viewed
 * by a different, fresh user in each test. setUp resets the server, wires toasts and signs the
 * viewer in. publishJob returns the new job's id, and open starts the activity with that id and
 * waits until the detail loads. Tests tap the contact, star or related-job views and check the
 * header text, toasts, the activity result or the server's contact records. tearDown destroys the
 * activity and signs out.
 */
package com.jalrelor.miaokaigong.job

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.CoreTestServer.call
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
import org.robolectric.shadows.ShadowToast

/**
 * The job detail against the stub server: a job published by one user, seen by another whose coins
 * the test sets.
 */
@RunWith(RobolectricTestRunner::class)
class JobDetailActivityTest {
    private lateinit var controller: ActivityController<JobDetailActivity>
    /**
     * The unlocked phone number shown in the header is compared with this one.
     */
    private val ownerPhone = "13800000001"
    // each test signs in a viewer of its own: the server, and so the coins, are shared by the tests
    private val viewerPhone = "139" + (10000000 + counter++)
    private lateinit var viewerToken: String

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        ToastUtil.helper = ToastHelper().apply { app = ApplicationProvider.getApplicationContext() }
        // The viewer's token is kept for the contact-record query.
        viewerToken = CoreTestServer.signInAs(viewerPhone)
    }

    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        CoreTestServer.signOut()
    }

    private fun publishJob(desc: String): Int {
        // Published with the owner's token, so the viewer sees another user's job.
        val reply = call("job/self/publish", CoreTestServer.token(ownerPhone),
            """{"workTypeId":1,"desc":"$desc","proCode":"110000","cityCode":"110100","areaCode":"110101"}""")
        assertEquals(reply.toString(), 200, reply.getInt("code"))
        // The new job's id is read from the reply's data.
        return reply.getJSONObject("data").getInt("id")
    }

    private fun open(jobId: Int): JobDetailActivity {
        val intent = android.content.Intent(ApplicationProvider.getApplicationContext(), JobDetailActivity::class.java)
            .putExtra("extra_job_id", jobId)
        controller = Robolectric.buildActivity(JobDetailActivity::class.java, intent).setup()
        val activity = controller.get()
        // The detail loads asynchronously; the header is empty until it arrives.
        CoreTestServer.awaitMain { activity.jobViewModel.jobDetail.value != null }
        return activity
    }

    /**
     * Counts the viewer's contacted jobs on the first page of up to 20 records.
     */
    private fun contactRecords(): Int =
        call("user/contacts/jobs", viewerToken, null, "pageNum" to "1", "pageSize" to "20")
            .getJSONObject("data").getJSONArray("records").length()

    companion object {
        private var counter = 0
    }

    @Test
    fun showsTheJobsDescription() {
        val activity = open(publishJob("招木工两名，包吃住"))
        assertEquals("招木工两名，包吃住", activity.headerBinding.tvJobDesc.text.toString())
    }

    @Test
    fun unlockingWithEnoughCoinsShowsThePhoneAndRecordsTheContact() {
        val activity = open(publishJob("招瓦工"))
        // Coins are credited after opening and before the tap, so the unlock finds enough.
        CoreTestServer.server.creditCoins(viewerPhone, 1000)
        // Before the unlock the header does not show the owner's phone.
        assertFalse(activity.headerBinding.tvPhone.text.toString() == ownerPhone)
        activity.binding.contactButton.performClick()
        CoreTestServer.awaitMain { activity.headerBinding.tvPhone.text.toString() == ownerPhone }
        // The record is polled from the server, because it may be written after the phone appears.
        CoreTestServer.awaitMain { contactRecords() == 1 }
    }

    @Test
    fun tooFewCoinsShowsTheRefusalAndNoPhone() {
        val activity = open(publishJob("招电工"))
        // No coins were credited, so the tap should be refused and the header left as it was.
        val masked = activity.headerBinding.tvPhone.text.toString()
        activity.binding.contactButton.performClick()
        // With no toast yet, the safe call gives null, which is not true, so the wait goes on.
        CoreTestServer.awaitMain { ShadowToast.getTextOfLatestToast()?.contains("代币不足") == true }
        assertEquals(masked, activity.headerBinding.tvPhone.text.toString())
        assertFalse(masked == ownerPhone)
    }

    @Test
    fun favouritingThenLeavingReturnsTheResult() {
        val activity = open(publishJob("招油漆工"))
        activity.binding.starButton.performClick()
        // resultHolder is what the activity returns when it closes.
        CoreTestServer.awaitMain { activity.resultHolder.star == true }
        // Going back sets the result and finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        val result = shadowOf(activity).resultIntent.getParcelableExtra<JobDetailResult>("job_detail_result")!!
        assertEquals(true, result.star)
        assertTrue(activity.isFinishing)
        assertEquals(View.VISIBLE, activity.binding.starIcon.visibility)
    }

    @Test
    fun tappingARelatedJobOpensThatJob() {
        // A second job by the same owner, so the related list has an entry.
        publishJob("招钢筋工")
        val activity = open(publishJob("招架子工"))
        CoreTestServer.awaitMain { activity.jobAdapter.data.isNotEmpty() }
        val list = activity.binding.relatedJobs
        // The adapter's positions begin with its header rows, so the first job sits at
        // headerLayoutCount.
        val first = activity.jobAdapter.headerLayoutCount
        list.scrollToPosition(first)
        // The list has no real window, so it is measured and laid out by hand; otherwise no view
        // holder would exist to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The first data item is the job that the tap should open.
        val expected = (activity.jobAdapter.data[0] as com.jalrelor.miaokaigong.home.model.JobForWorker).jobId
        list.findViewHolderForAdapterPosition(first)!!.itemView.performClick()
        // Tapping a related job finishes this screen and starts another detail for the tapped
        // job's id.
        CoreTestServer.awaitMain { activity.isFinishing }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(JobDetailActivity::class.java.name, started.component!!.className)
        assertEquals(expected, started.getIntExtra("extra_job_id", -1))
    }
}
