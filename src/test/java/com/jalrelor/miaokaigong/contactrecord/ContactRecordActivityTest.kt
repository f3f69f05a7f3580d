/*
 * Before each test a viewer signs in, and after it the viewer signs out and any opened activity is
 * destroyed. The first test has another account publish a job over the API and credits the viewer
 * with coins. It then unlocks the job's phone through JobDetailActivity, opens
 * ContactRecordActivity, and checks the job row and where a tap on it leads. The second test waits
 * for the name-card tab's empty first page. The owner then publishes a name card, and the viewer's
 * contact is recorded over the API. After the refresh listener fires, the new row must appear.
 * list waits until a fragment's adapter and its RecyclerView children both reach the expected row
 * count.
 */
package com.jalrelor.miaokaigong.contactrecord

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.contactrecord.adapter.JobContactRecordHolder
import com.jalrelor.miaokaigong.contactrecord.adapter.WorkerContactRecordHolder
import com.jalrelor.miaokaigong.contactrecord.fragment.ContactRecordFragment
import com.jalrelor.miaokaigong.contactrecord.fragment.ContactRecordFragment3
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.CoreTestServer.call
import com.jalrelor.miaokaigong.job.JobDetailActivity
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
 * Contact records against the stub server: a job whose phone the viewer unlocked on the job
 * detail is listed, and the name-card tab's pull-to-refresh reloads the name cards.
 */
@RunWith(RobolectricTestRunner::class)
class ContactRecordActivityTest {
    /**
     * Set only by open(), so tearDown checks isInitialized before driving the lifecycle.
     */
    private lateinit var controller: ActivityController<ContactRecordActivity>
    private val viewerPhone = "13600000021"
    /**
     * The viewer's raw token, used to call the API as the viewer.
     */
    private lateinit var viewerToken: String

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        ToastUtil.helper = ToastHelper().apply { app = ApplicationProvider.getApplicationContext() }
        // signInAs only stores the token, so the activity's own requests run as the viewer.
        viewerToken = CoreTestServer.signInAs(viewerPhone)
    }

    @After
    fun tearDown() {
        // Runs the rest of the lifecycle, so the activity is destroyed before the next test.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // Removes the token that setUp stored.
        CoreTestServer.signOut()
    }

    private fun open(): ContactRecordActivity {
        controller = Robolectric.buildActivity(ContactRecordActivity::class.java).setup()
        return controller.get()
    }

    /** The list of the activity's fragment of type [F], once it shows [rows] rows. */
    private inline fun <reified F : androidx.fragment.app.Fragment> list(activity: ContactRecordActivity, rows: Int): RecyclerView {
        lateinit var list: RecyclerView
        CoreTestServer.awaitMain {
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()
            // Each turn returns false until the fragment and its view exist. It then captures the
            // list and compares the adapter's item count. The !! fails if the layout has no
            // viewRecordList.
            fragment?.view != null && fragment.requireView().findViewById<RecyclerView>(com.jalrelor.miaokaigong.R.id.viewRecordList)!!
                .also { list = it }.adapter?.itemCount == rows
        }
        // The adapter count can match before layout, so this also waits for that many attached
        // child views. findViewHolderForAdapterPosition needs them.
        CoreTestServer.awaitMain { list.childCount == rows }
        return list
    }

    @Test
    fun aJobWhosePhoneWasUnlockedIsListed() {
        // Another account publishes the job, so the viewer is not its owner.
        val published = call("job/self/publish", CoreTestServer.token("13800000022"),
            """{"workTypeId":1,"desc":"招架子工","proCode":"110000","cityCode":"110100","areaCode":"110101"}""")
        val jobId = published.getJSONObject("data").getInt("id")
        CoreTestServer.server.creditCoins(viewerPhone, 1000)
        // The unlock goes through the job detail page, as a user does it. This is what puts the
        // job into the viewer's records.
        CoreTestServer.unlockJobPhone(jobId, "13800000022")

        val activity = open()
        val rows = list<ContactRecordFragment>(activity, 1)
        val row = (rows.findViewHolderForAdapterPosition(0) as JobContactRecordHolder).binding
        assertEquals("招架子工", row.jobTitle.text.toString())
        // tapping the row opens that job's detail
        row.rootView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(JobDetailActivity::class.java.name, started.component!!.className)
        // The tap must pass the same job id under extra_job_id.
        assertEquals(jobId, started.getIntExtra("extra_job_id", 0))
    }

    @Test
    fun pullingTheNameCardTabReloadsTheNameCards() {
        val activity = open()
        // The name-card tab starts with no rows.
        val rows = list<ContactRecordFragment3>(activity, 0)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ContactRecordFragment3>().first()
        // the tab's first, empty page has arrived
        CoreTestServer.awaitMain { fragment.contactRecordViewModel.nameCards.value != null }
        val ownerToken = CoreTestServer.token("13800000023")
        call("user/updateUserInfo", ownerToken, """{"realName":"李师傅","majorWTypeId":1,"wantCity":"110100"}""")
        // The owner first fills profile fields, then publishes the name card. The state change
        // must answer code 200.
        assertEquals(200, call("user/namecard/updateState", ownerToken, null, "newState" to "PUBLISHED").getInt("code"))
        val uid = call("user/namecard/view", ownerToken).getJSONObject("data").getInt("id")
        // The viewer records a contact of type namecard, using the card id read above.
        assertEquals(200, call("user/contacts/record", viewerToken, null, "type" to "namecard", "id" to "$uid").getInt("code"))

        val swiper = rows.parent as SwipeRefreshLayout
        // SwipeRefreshLayout keeps its listener in the private field mListener and has no getter.
        // Reading it by reflection lets onRefresh run as a pull would, without a touch gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swiper) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waits on the adapter and the attached rows together, for the same reason as in list.
        CoreTestServer.awaitMain { rows.adapter!!.itemCount == 1 && rows.childCount == 1 }
        val row = (rows.findViewHolderForAdapterPosition(0) as WorkerContactRecordHolder).binding
        assertEquals("李师傅", row.name.text.toString())
    }
}
