/*
 * Exercises the publish list screen against the stub server. Each test publishes a job over HTTP
 * under a fresh sign-in, opens PublishActivity and waits for that job's row. It then taps the
 * row's buttons and waits for the row or the list to change. Rows are found by description, so
 * each test uses its own. tearDown destroys the activity and removes the stored token, so no
 * session carries into the next test.
 */
package com.jalrelor.miaokaigong.publish

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding.PublishJobItemBinding
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.publish.adapter.PublishJobHolder
import com.jalrelor.miaokaigong.publish.fragment.PublishJobFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * My publications against the stub server: the user's jobs listed, closed and republished, deleted.
 */
@RunWith(RobolectricTestRunner::class)
class PublishActivityTest {
    private lateinit var controller: ActivityController<PublishActivity>
    private lateinit var token: String

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        ToastUtil.helper = ToastHelper().apply { app = ApplicationProvider.getApplicationContext() }
        token = PublishTestSupport.signIn("13700000021")
    }

    @After
    fun tearDown() {
        // The controller is set only once openWith has run, so a test that failed earlier has no
        // activity to destroy.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        PublishTestSupport.signOut()
    }

    private fun openWith(desc: String): PublishJobFragment {
        // The job is published before the activity opens, so the list the activity loads can
        // already hold it.
        PublishTestSupport.publishJob(token, desc)
        controller = Robolectric.buildActivity(PublishActivity::class.java).setup()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<PublishJobFragment>().single()
        CoreTestServer.awaitMain { fragment.adapter.data.any { it.desc == desc } }
        return fragment
    }

    /** The row of [desc], laid out in the list. */
    private fun row(fragment: PublishJobFragment, desc: String): PublishJobItemBinding {
        val list: RecyclerView = fragment.binding.listView
        // Measuring with unspecified specs and laying out into a 1080 by 5000 px box binds the
        // rows that fit. Only then can the holder for the position be found; a row past that
        // height would come back null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        val position = fragment.adapter.data.indexOfFirst { it.desc == desc }
        return (list.findViewHolderForAdapterPosition(position) as PublishJobHolder).binding
    }

    @Test
    fun closingThenRepublishingChangesTheStateShown() {
        val fragment = openWith("招钢筋工")
        assertEquals("招工中", row(fragment, "招钢筋工").tvState.text.toString())
        // The same button closes an open job and republishes a closed one.
        row(fragment, "招钢筋工").btnRePublish.performClick()
        CoreTestServer.awaitMain { row(fragment, "招钢筋工").tvState.text.toString() == "已关闭" }
        Thread.sleep(1100) // the row's buttons take one tap a second
        row(fragment, "招钢筋工").btnRePublish.performClick()
        CoreTestServer.awaitMain { row(fragment, "招钢筋工").tvState.text.toString() == "招工中" }
    }

    @Test
    fun deletingRemovesTheJob() {
        val fragment = openWith("招焊工")
        row(fragment, "招焊工").btnDelete.performClick()
        CoreTestServer.awaitMain { fragment.adapter.data.none { it.desc == "招焊工" } }
        // The job must also be gone from the server's own list, not only from the adapter.
        assertTrue("招焊工" !in PublishTestSupport.myJobs(token))
    }
}
