package com.jalrelor.miaokaigong.job

import androidx.test.core.app.ApplicationProvider
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The name-card detail against the stub server: a card with two projects, seen by another user.
 */
@RunWith(RobolectricTestRunner::class)
class NameCardDetailActivityTest {
    private val client = OkHttpClient()
    private lateinit var controller: ActivityController<NameCardDetailActivity>

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        ToastUtil.helper = ToastHelper().apply { app = ApplicationProvider.getApplicationContext() }
        AccountManager.instance.prefs.value.edit().putString("token", CoreTestServer.token("13900000012")).commit()
    }

    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        AccountManager.instance.prefs.value.edit().remove("token").commit()
    }

    private fun call(path: String, token: String, json: String? = null, vararg query: Pair<String, String>): JSONObject {
        val url = CoreTestServer.server.url() + path + query.joinToString("&", "?") { "${it.first}=${it.second}" }
        val body = json?.toRequestBody("application/json".toMediaType()) ?: FormBody.Builder().build()
        val request = Request.Builder().url(url).header("Authorization", token).post(body).build()
        client.newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }

    @Test
    fun showsTheCardsNameAndFirstProject() {
        val token = CoreTestServer.token("13800000011")
        call("user/updateUserInfo", token, """{"realName":"王师傅","majorWTypeId":1,"wantCity":"110100"}""")
        call("user/namecard/updateProject", token, """{"name":"阳光小区装修","cityCode":"110100","desc":"吊顶"}""")
        call("user/namecard/updateProject", token, """{"name":"幸福路翻新","cityCode":"110100","desc":"刷墙"}""")
        assertEquals(200, call("user/namecard/updateState", token, null, "newState" to "PUBLISHED").getInt("code"))
        val uid = call("user/namecard/view", token).getJSONObject("data").getInt("id")

        val intent = NameCardDetailActivity.Starter.createIntent(
            Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get(), uid)
        controller = Robolectric.buildActivity(NameCardDetailActivity::class.java, intent).setup()
        val activity = controller.get()
        CoreTestServer.awaitMain { activity.nameCardViewModel.nameCardDetail.value != null }

        assertEquals("王师傅", activity.binding.tvName.text.toString())
        // only the first project is listed until "more" is tapped
        assertEquals(1, activity.projectAdapter.projects.size)
        assertEquals(2, activity.nameCardViewModel.nameCardDetail.value!!.projects.size)
    }
}
