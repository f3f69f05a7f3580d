/*
 * Exercises JobViewModel directly, with no view, against the stub server. A local OkHttp client
 * publishes jobs and name-card data through the server's endpoints. load then runs one view-model
 * action and waits until jobsState leaves Idle. The observer registered in setUp mirrors the list
 * a screen would show: a first page replaces shown, and any later page is appended, so paging can
 * be counted across fetches. Each test sets a filter on jobQuery or title and then resets
 * jobPaging, so the next load starts again from the first page.
 */
package com.jalrelor.miaokaigong.home

import app.base.LoadState
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.home.model.JobForWorker
import com.jalrelor.miaokaigong.home.viewmodel.JobViewModel
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The job tab's view model against the stub server, with jobs and name cards published through
 * the server's own endpoints: paging, the work-type filter, the keyword search, the name cards.
 */
@RunWith(RobolectricTestRunner::class)
class JobViewModelTest {
    private val client = OkHttpClient()
    private val viewModel = JobViewModel()
    private val shown = mutableListOf<JobForWorker>()

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        // isFirst is read as each page arrives, so right after a reset the page replaces shown
        // instead of adding to it.
        viewModel.jobs.observeForever { page -> if (viewModel.jobPaging.isFirst) shown.clear(); shown.addAll(page) }
    }

    private fun call(path: String, token: String, json: String? = null, vararg query: Pair<String, String>): JSONObject {
        // Each pair becomes key=value joined by "&" after a "?", so "newState" to "PUBLISHED"
        // gives "?newState=PUBLISHED"; with no pairs the prefix still leaves a bare "?".
        val url = CoreTestServer.server.url() + path + query.joinToString("&", "?") { "${it.first}=${it.second}" }
        // Without JSON an empty form body is posted, since post() needs a body.
        val body = json?.toRequestBody("application/json".toMediaType()) ?: FormBody.Builder().build()
        client.newCall(Request.Builder().url(url).header("Authorization", token).post(body).build()).execute().use {
            val reply = JSONObject(it.body!!.string())
            assertEquals(reply.toString(), 200, reply.getInt("code"))
            return reply
        }
    }

    private fun publishJob(token: String, workTypeId: Int, desc: String) {
        call("job/self/publish", token, """{"workTypeId":$workTypeId,"desc":"$desc","cityCode":"440100"}""")
    }

    /** Runs a load and waits until it has ended, in success or in error. */
    private fun load(action: JobViewModel.() -> Unit): LoadState {
        viewModel.action()
        // Returns whichever state ended the load, Loaded or an error, for the caller to check.
        CoreTestServer.awaitMain { viewModel.jobsState.value !is LoadState.Idle }
        return viewModel.jobsState.value!!
    }

    @Test
    fun theWorkTypeFilterNarrowsTheList() {
        val token = CoreTestServer.token("13900000001")
        publishJob(token, 3, "吊顶木工两名")
        publishJob(token, 4, "外墙刷漆")

        // The first page has to hold both jobs before the filter is applied.
        assertTrue(load { fetchJobs() } is LoadState.Loaded)
        assertTrue(shown.any { it.desc == "吊顶木工两名" } && shown.any { it.desc == "外墙刷漆" })

        viewModel.jobQuery.workTypeId = 4
        // The filter alone leaves the page counter where it was; reset makes the next fetch a
        // first page, so shown is replaced rather than extended.
        viewModel.jobPaging.reset()
        load { fetchJobs() }
        assertTrue(shown.isNotEmpty())
        assertTrue(shown.all { it.workType == "油漆工" })
    }

    @Test
    fun eachFetchAsksForTheNextPage() {
        val token = CoreTestServer.token("13900000002")
        // One page plus three jobs, so a second page exists.
        repeat(viewModel.jobPaging.size.toInt() + 3) { publishJob(token, 5, "搬运工$it") }

        load { fetchJobs() }
        // The first fetch fills exactly one page.
        assertEquals(viewModel.jobPaging.size.toInt(), shown.size)
        load { fetchJobs() }
        assertTrue(shown.size > viewModel.jobPaging.size)
        // No jobId repeats, so the second fetch asked for the next page and not the first one
        // again.
        assertEquals(shown.size, shown.map { it.jobId }.toSet().size)
    }

    @Test
    fun aNewTitleLoadsTheKeywordsResults() {
        val token = CoreTestServer.token("13900000003")
        publishJob(token, 1, "卫生间贴砖")
        publishJob(token, 2, "厂房布线")

        viewModel.title.value = "贴砖"
        // The new title takes effect on a reset paging, so loadMoreJobs fetches the keyword's
        // first page.
        viewModel.jobPaging.reset()
        load { loadMoreJobs() }
        assertTrue(shown.isNotEmpty())
        assertTrue(shown.all { "贴砖" in it.desc })
    }

    @Test
    fun nameCardsComeFromTheServer() {
        val token = CoreTestServer.token("13900000004")
        call("user/updateUserInfo", token, """{"realName":"李师傅","majorWTypeId":2,"wantCity":"440300"}""")
        // The card is published by a state change passed as a query pair, with no JSON body.
        call("user/namecard/updateState", token, null, "newState" to "PUBLISHED")

        viewModel.fetchNameCards()
        // nameCardsState is awaited directly, because load only watches jobsState.
        CoreTestServer.awaitMain { viewModel.nameCardsState.value is LoadState.Loaded }
        assertTrue(viewModel.nameCards.value!!.any { it.name == "李师傅" })
    }
}
