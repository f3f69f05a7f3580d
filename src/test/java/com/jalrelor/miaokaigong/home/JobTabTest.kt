/*
 * Drives the home job tab inside a bare Robolectric activity against the stub server. Each test
 * resets the server, may publish jobs and sign in, and then calls showJobTab, which attaches a
 * JobFragment and waits for its child JobListFragment. The assertions read that child's adapter
 * data, which is what the list displays. The search box's editor action and the notify button are
 * reached through the fragment's binding, and awaitMain polls until each asynchronous result
 * lands. tearDown destroys any activity that was built and clears the account session, so every
 * test starts signed out.
 */
package com.jalrelor.miaokaigong.home

import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.CoreTestServer.call
import com.jalrelor.miaokaigong.core.CoreTestServer.signIn
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.home.fragment.JobFragment
import com.jalrelor.miaokaigong.home.fragment.JobListFragment
import com.jalrelor.miaokaigong.home.model.JobForWorker
import com.jalrelor.miaokaigong.message.MessageActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The job tab of Home against the stub server: JobFragment in an activity, its search box and its
 * notify button, with jobs published through the server's own endpoints.
 */
@RunWith(RobolectricTestRunner::class)
class JobTabTest {
    /**
     * Set only by showJobTab, so a test that never shows the tab leaves it uninitialised, and
     * tearDown has to check that first.
     */
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // ToastUtil shows toasts through this helper, which needs the application; the
        // empty-keyword test reads its toast back through ShadowToast.
        ToastUtil.helper = ToastHelper().also { it.app = app }
    }

    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        AccountManager.instance.clearAccountSession()
    }

    /**
     * Publishes as the owner of token; a reply whose code is not 200 fails the test with the whole
     * reply as the message. desc is spliced into the JSON text as it stands, so it must hold no
     * double quote or backslash.
     */
    private fun publishJob(token: String, workTypeId: Int, desc: String) {
        val reply = call("job/self/publish", token,
            """{"workTypeId":$workTypeId,"desc":"$desc","proCode":"110000","cityCode":"110100","areaCode":"110101"}""")
        assertEquals(reply.toString(), 200, reply.getInt("code"))
    }

    /** Signs in as the user of [phone]: the token the app sends and ensureLoggedIn reads. */

    private fun showJobTab(): JobFragment {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        // The theme has to be set before setup inflates any views, or the tab's views would not
        // get AppTheme.
        activity.setTheme(R.style.AppTheme)
        controller.setup()
        val fragment = JobFragment()
        // commitNow runs the transaction at once, so the fragment's binding exists when this
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The list is a child fragment that the tab adds later; waiting for it here lets jobList's
        // single() find exactly one.
        CoreTestServer.awaitMain { fragment.childFragmentManager.fragments.any { it is JobListFragment } }
        return fragment
    }

    /**
     * single() throws when there is no JobListFragment or more than one.
     */
    private fun JobFragment.jobList(): JobListFragment =
        childFragmentManager.fragments.filterIsInstance<JobListFragment>().single()

    private fun JobListFragment.shown(): List<JobForWorker> = jobAdapter.data

    @Test
    fun theSearchBoxSearchesByKeyword() {
        // The token is fetched directly from the server so the jobs exist before the app signs in
        // and loads its first page.
        val token = CoreTestServer.token("13800000003")
        publishJob(token, 1, "外墙翻新找人")
        publishJob(token, 4, "刷漆急招")
        signIn("13800000003")
        val tab = showJobTab()
        val list = tab.jobList()
        // Waits until the first load holds at least the two jobs just published.
        CoreTestServer.awaitMain { list.shown().size >= 2 }

        // Setting the text alone starts no search; the IME search action on the inner EditText
        // does.
        tab.binding.searchBox.text = "刷漆"
        tab.binding.searchBox.binding.etKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waits until the job without the keyword has gone, then checks that the list is not empty
        // and that every description contains the keyword.
        CoreTestServer.awaitMain { list.shown().none { it.desc == "外墙翻新找人" } }
        assertTrue(list.shown().isNotEmpty())
        assertTrue(list.shown().all { "刷漆" in it.desc })
    }

    @Test
    fun anEmptyKeywordOnlyShowsTheToast() {
        // No sign-in and no typed text, so the search action fires on an empty box.
        val tab = showJobTab()
        tab.binding.searchBox.binding.etKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        CoreTestServer.awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("关键字不能为空", ShadowToast.getTextOfLatestToast())
        // title stays null, so the empty keyword never reached the view model.
        assertEquals(null, tab.viewModel.title.value)
    }

    @Test
    fun theNotifyButtonOpensTheMessagesOnceSignedIn() {
        signIn("13800000006")
        val tab = showJobTab()
        tab.binding.notifyButton.performClick()
        // peekNextStartedActivity only looks, so the wait leaves the intent in place for
        // nextStartedActivity to take below.
        CoreTestServer.awaitMain { shadowOf(controller.get()).peekNextStartedActivity() != null }
        assertEquals(MessageActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

}
