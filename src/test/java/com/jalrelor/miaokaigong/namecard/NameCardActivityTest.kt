/*
 * Uses the name card screens as a user would against the stub server, with direct HTTP calls to
 * prepare and check what the server holds. server() sends a GET, or a POST when JSON is given,
 * with the current token and asserts code 200, and myCard reads the signed-in user's card through
 * it. shown picks the visible fragment of a type, and openProjectEditor walks from the card
 * through the empty project list to the editor. signIn must run before server(), since it sets the
 * token; waits use CoreTestServer.awaitMain or the local await, which also moves the looper clock.
 */
package com.jalrelor.miaokaigong.namecard

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.namecard.fragment.IntroFragment
import com.jalrelor.miaokaigong.namecard.fragment.NameCardFragment
import com.jalrelor.miaokaigong.namecard.fragment.ProjectEditFragment
import com.jalrelor.miaokaigong.namecard.fragment.ProjectListFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * My name card against the stub server, used as a user would: the card shows what the server
 * holds, the intro page saves, projects are added and deleted, and the card is published.
 */
@RunWith(RobolectricTestRunner::class)
class NameCardActivityTest {
    /**
     * One client serves every direct server call in a test.
     */
    private val client = OkHttpClient()
    /**
     * Set by signIn and read by server(), so signIn must come first in each test.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        ToastUtil.helper = ToastHelper().also { it.app = ApplicationProvider.getApplicationContext<Application>() }
    }

    private fun signIn(phone: String) {
        token = CoreTestServer.signInAs(phone)
    }

    private fun server(path: String, json: String? = null): JSONObject {
        val request = Request.Builder().url(CoreTestServer.server.url() + path).header("Authorization", token)
        // Request.Builder defaults to GET; adding a body turns it into a POST.
        if (json != null) request.post(json.toRequestBody("application/json".toMediaType()))
        client.newCall(request.build()).execute().use {
            // use closes the response once its body has been read into the reply.
            val reply = JSONObject(it.body!!.string())
            // The reply text is the assertion message, so a failing call shows exactly what the
            // server sent back.
            assertEquals(reply.toString(), 200, reply.getInt("code"))
            return reply
        }
    }

    private fun myCard() = server("user/namecard/view").getJSONObject("data")

    private fun open(): ActivityController<NameCardActivity> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), NameCardActivity::class.java)
        return Robolectric.buildActivity(NameCardActivity::class.java, intent).setup()
    }

    /**
     * Reified so filterIsInstance can test the type at run time; first throws when no fragment of
     * type F is visible.
     */
    private inline fun <reified F> ActivityController<NameCardActivity>.shown(): F =
        get().supportFragmentManager.fragments.filterIsInstance<F>().first { (it as androidx.fragment.app.Fragment).isVisible }

    /**
     * Runs the tasks already due on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Signs [phone] in, opens the card's project list (empty) and its add button: the project editor. */
    private fun openProjectEditor(phone: String): Triple<ActivityController<NameCardActivity>, ProjectListFragment, ProjectEditFragment> {
        signIn(phone)
        val activity = open()
        val card = activity.shown<NameCardFragment>()
        CoreTestServer.awaitMain { card.nameCardViewModel.card.value != null }
        card.binding.btnAddProject.performClick()
        idle()
        val list = activity.shown<ProjectListFragment>()
        // Waits for the list to be shown with its two rows before the add row is taken by index.
        CoreTestServer.awaitMain { list.binding.listView.visibility == View.VISIBLE && list.binding.listView.childCount == 2 }
        // With no projects the list holds the "no more" row and the add button.
        list.binding.listView.getChildAt(1).findViewById<View>(R.id.btnAdd)!!.performClick()
        idle()
        return Triple(activity, list, activity.shown<ProjectEditFragment>())
    }

    /**
     * Searches the view tree depth first and returns the first Button whose text equals text, or
     * null; used to reach a picker's confirm button.
     */
    private fun View.button(text: String): android.widget.Button? = when {
        this is android.widget.Button && this.text == text -> this
        // firstNotNullOfOrNull stops at the first child subtree holding a match.
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).button(text) }
        else -> null
    }

    /** Like CoreTestServer.awaitMain, but the main looper's clock also moves on (delayed reloads). */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun theCardShowsTheSavedName() {
        signIn("13700001001")
        server("user/updateUserInfo", """{"realName":"王建国","intro":"十年瓦工"}""")

        // single() also checks the card page is attached only once.
        val card = open().get().supportFragmentManager.fragments.filterIsInstance<NameCardFragment>().single()
        // The name text fills in only after the card loads.
        CoreTestServer.awaitMain { card.binding.tvName.text.isNotEmpty() }

        assertEquals("王建国", card.binding.tvName.text.toString())
        assertEquals("十年瓦工", card.binding.tvIntro.text.toString())
    }

    @Test
    fun editingTheIntroSavesIt() {
        signIn("13700001002")
        val activity = open()
        val card = activity.shown<NameCardFragment>()
        CoreTestServer.awaitMain { card.nameCardViewModel.card.value != null }

        card.binding.btnEditIntro.performClick()
        idle()
        val intro = activity.shown<IntroFragment>()
        intro.binding.introInput.setText("  水电安装，持证上岗  ")
        intro.binding.saveButton.performClick()

        // The saved text is trimmed, and the page closes back to the card once it is saved.
        CoreTestServer.awaitMain { card.isVisible && card.binding.tvIntro.text.toString() == "水电安装，持证上岗" }
        // The server's copy must also hold the trimmed text, not only the screen.
        assertEquals("水电安装，持证上岗", myCard().getString("intro"))
    }

    @Test
    fun anAddedProjectIsListedAndDeletingRemovesIt() {
        val (activity, list, edit) = openProjectEditor("13700001003")
        edit.binding.etName.setText("万科城精装")
        edit.binding.etDesc.setText("负责全部瓷砖铺贴")
        // the save checks the place and the end time too: each is picked on its wheel
        com.jalrelor.miaokaigong.comm.provider.CommonDataProvider.init()
        // Province data is loaded and awaited before the location picker opens, so its wheel has
        // entries to confirm.
        await { com.jalrelor.miaokaigong.comm.provider.CommonDataProvider.provinces.isNotEmpty() }
        edit.binding.tvLocation.performClick()
        // Confirms the picker's current choice through its button, found in the window's view
        // tree.
        activity.get().window.decorView.button("确定")!!.performClick()
        edit.binding.tvEndTime.performClick()
        activity.get().window.decorView.button("确定")!!.performClick()
        edit.binding.btnSave.performClick()

        // Three items: the new project plus the "no more" row and the add row.
        await { list.isVisible && list.binding.listView.adapter!!.itemCount == 3 }
        // A further idle lets the RecyclerView lay out, so position 0 has a holder.
        idle()
        val row = list.binding.listView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("万科城精装", row.findViewById<android.widget.TextView>(R.id.tvName)!!.text.toString())
        // The server now holds exactly one project.
        assertEquals(1, myCard().getJSONArray("projects").length())

        row.findViewById<View>(R.id.btnDelete)!!.performClick()
        // Back to the two fixed rows once the delete has gone through.
        await { list.binding.listView.adapter!!.itemCount == 2 }
        assertEquals(0, myCard().getJSONArray("projects").length())
    }

    @Test
    fun publishingTheCardChangesItsState() {
        signIn("13700001004")
        // The server publishes only a card with a name and a main work type.
        server("user/updateUserInfo", """{"realName":"李师傅","majorWTypeId":1,"majorSWTypeId":101}""")
        val card = open().shown<NameCardFragment>()
        CoreTestServer.awaitMain { card.nameCardViewModel.card.value != null }
        val context = card.requireContext()
        // Before publishing, the button carries the publish label.
        assertEquals(context.getString(R.string.name_card_btn_publish), card.binding.btnPublish.text.toString())

        // Without the policy ticked nothing is sent.
        card.binding.btnPublish.performClick()
        idle()
        // The card stays CLOSED on the server because the policy was not ticked.
        assertEquals("CLOSED", myCard().getString("cardState"))

        card.binding.cbPolicy.performClick()
        // The R.id.last_click_time tag is cleared so the second tap does not depend on how soon it
        // follows the first.
        card.binding.btnPublish.setTag(R.id.last_click_time, null)
        card.binding.btnPublish.performClick()

        // The label switching to the revert text marks the published state on screen.
        CoreTestServer.awaitMain { card.binding.btnPublish.text.toString() == context.getString(R.string.name_card_btn_publish_revert) }
        assertEquals("PUBLISHED", myCard().getString("cardState"))
    }
    @Test
    fun tappingAPictureOpensThePreviewAndRemovingItSavesTheRest() {
        signIn("13700001005")
        // Two pictures and no videos are stored before the screen opens.
        server("user/namecard/updateMedias", """{"images":[{"imgId":"f1","imgUrl":"http://127.0.0.1/1.jpg"},{"imgId":"f2","imgUrl":"http://127.0.0.1/2.jpg"}],"videos":[]}""")
        val activity = open()
        val card = activity.shown<NameCardFragment>()
        // Waiting for the second holder means both pictures are laid out.
        await { card.binding.mediasListView.findViewHolderForAdapterPosition(1) != null }

        card.binding.mediasListView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivCover)!!.performClick()
        val preview = shadowOf(activity.get()).nextStartedActivity
        assertEquals(com.jalrelor.miaokaigong.job.MediaPreviewActivity::class.java.name, preview.component!!.className)

        // Removing the first picture saves the rest, so f2 should be the only image left on the
        // server.
        card.binding.mediasListView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnRemove)!!.performClick()
        await { myCard().getJSONArray("images").length() == 1 }
        assertEquals("f2", myCard().getJSONArray("images").getJSONObject(0).getString("imgId"))
    }
    @Test
    fun thePersonalPageSavesTheNameOnDone() {
        signIn("13700001006")
        server("user/updateUserInfo", """{"realName":"陈工"}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), NameCardActivity::class.java)
            .putExtra("extra_goto", navigation.RecordTarget.PERSONAL.name)
        val activity = Robolectric.buildActivity(NameCardActivity::class.java, intent).setup()
        val personal = activity.shown<com.jalrelor.miaokaigong.namecard.fragment.EditNameCardFragment>()
        // Waits until the stored name has loaded into the field before changing it.
        await { personal.binding.etName.text.toString() == "陈工" }

        personal.binding.etName.setText("陈建华")
        // The keyboard's done action is what saves the name; no button is tapped.
        personal.binding.etName.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        await { myCard().getString("name") == "陈建华" }
    }
    @Test
    fun theNationWheelShowsTheNationsNames() {
        signIn("13700001007")
        com.jalrelor.miaokaigong.comm.provider.CommonDataProvider.init()
        // Nation data is loaded and awaited before the personal page opens, so its wheel is filled
        // from it.
        await { com.jalrelor.miaokaigong.comm.provider.CommonDataProvider.nations.isNotEmpty() }
        val intent = Intent(ApplicationProvider.getApplicationContext(), NameCardActivity::class.java)
            .putExtra("extra_goto", navigation.RecordTarget.PERSONAL.name)
        val activity = Robolectric.buildActivity(NameCardActivity::class.java, intent).setup()
        val personal = activity.shown<com.jalrelor.miaokaigong.namecard.fragment.EditNameCardFragment>()
        personal.binding.llNation.performClick()
        idle()

        val content = activity.get().findViewById<android.view.ViewGroup>(android.R.id.content)!!
        // Collects every NumberPicker in the tree depth first; single() then asserts that exactly
        // one is shown.
        fun wheels(v: View): List<android.widget.NumberPicker> = when (v) {
            is android.widget.NumberPicker -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
            else -> emptyList()
        }
        val names = wheels(content).single().displayedValues.toList()
        // The wheel lists the provider's nation values in the same order.
        assertEquals(com.jalrelor.miaokaigong.comm.provider.CommonDataProvider.nations.map { it.value }, names)
        assertEquals(true, "回族" in names)
    }
    @Test
    fun savingAProjectWithoutANameShowsTheCheckAndSendsNothing() {
        val (_, _, edit) = openProjectEditor("13700001008")
        edit.binding.etDesc.setText("负责全部瓷砖铺贴")
        // Only the description is set, so the save meets the empty-name check.
        edit.binding.btnSave.performClick()
        idle()

        // The toast shown is the empty-name string resource.
        assertEquals(edit.getString(R.string.project_list_empty_name), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(true, edit.isVisible)
        // The server still holds no projects, so nothing was sent.
        assertEquals(0, myCard().getJSONArray("projects").length())
    }
}
