/*
 * Drives the job publishing screen against the stub server: a new job with every field set, an
 * empty form, and editing an existing job. A job id of 0 opens an empty form, while the id of a
 * published job opens it for editing and its fields load asynchronously. Work types and locations
 * are set on the view model directly, not through pickers. The local await runs the main looper
 * and also moves its clock, so delayed posts fire too, and it gives up after thirty seconds.
 */
package com.jalrelor.miaokaigong.job

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.comm.provider.LocChoice
import com.jalrelor.miaokaigong.comm.provider.WorkTypeChoice
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.home.model.JobSource
import com.jalrelor.miaokaigong.publish.PublishTestSupport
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
import java.time.Duration

/**
 * Publishing and editing a job against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class PublishJobActivityTest {
    private lateinit var controller: ActivityController<PublishJobActivity>
    private lateinit var token: String

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        ToastUtil.helper = ToastHelper().apply { app = ApplicationProvider.getApplicationContext() }
        // The token is kept for PublishTestSupport's direct queries of the user's own job list and
        // the home job list.
        token = PublishTestSupport.signIn("13700000031")
    }

    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        PublishTestSupport.signOut()
    }

    private fun open(jobId: Int): PublishJobActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PublishJobActivity::class.java)
            .putExtra("extra_job_id", jobId)
            .putExtra("extra_job_source", JobSource.NORMAL.name)
        controller = Robolectric.buildActivity(PublishJobActivity::class.java, intent).setup()
        return controller.get()
    }

    /** Runs the main looper, its clock moving on, until [done] holds. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor moves the looper clock on by 100 ms and runs tasks falling due in that span;
            // the short sleep gives network threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun publishingACompleteJobReturnsOkAndListsIt() {
        val activity = open(0)
        activity.binding.editDesc.setText("招水电工三名")
        activity.binding.phone.editContent.setText("13700000031")
        activity.jobViewModel.setWorkTypes(WorkTypeChoice(1, "泥瓦工"), WorkTypeChoice(101, "瓷砖铺贴"))
        // Locations are passed as province, city and district, each a code with its name.
        activity.jobViewModel.setLocations(LocChoice("110000", "北京市"), LocChoice("110100", "北京市"), LocChoice("110101", "东城区"))
        activity.binding.cbPolicy.isChecked = true
        activity.binding.btnPublish.performClick()
        // The activity finishing marks that the publish request has been answered.
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue("招水电工三名" in PublishTestSupport.myJobs(token))
        assertTrue("招水电工三名" in PublishTestSupport.homeJobs(token))
    }

    @Test
    fun anEmptyDescriptionIsRefused() {
        val activity = open(0)
        activity.binding.btnPublish.performClick()
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入招工详情", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun editingChangesTheDescription() {
        val id = PublishTestSupport.publishJob(token, "招架子工")
        val activity = open(id)
        // Waiting for the loaded description means the edit below replaces the text the form
        // received rather than being set before it arrives.
        await { activity.binding.editDesc.text.toString() == "招架子工" }
        activity.binding.editDesc.setText("招架子工两名")
        activity.binding.btnPublish.performClick()
        await { activity.isFinishing }
        val mine = PublishTestSupport.myJobs(token)
        assertTrue("招架子工两名" in mine)
        // The old description must be gone from the user's jobs, showing the edit changed the job
        // instead of adding a second one.
        assertFalse("招架子工" in mine)
    }
}
