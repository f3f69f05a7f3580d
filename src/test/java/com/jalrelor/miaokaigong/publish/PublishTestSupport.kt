/*
 * Wraps the stub server's HTTP API for the publish tests. call posts to a path with the raw token
 * in Authorization and parses the reply as JSON. The other functions build on it, or on the
 * account prefs, to sign in and out, publish a job and read job descriptions back. Every call
 * blocks the calling thread until the reply arrives.
 */
package com.jalrelor.miaokaigong.publish

import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Server calls of the publish tests, made as a plain client of the stub server.
 */
object PublishTestSupport {
    private val client = OkHttpClient()

    fun call(path: String, token: String, json: String? = null, vararg query: Pair<String, String>): JSONObject {
        // The "?" prefix is added even with no pairs, so an empty query leaves a bare "?". For
        // example, pageNum 1 and pageSize 50 give path?pageNum=1&pageSize=50.
        val url = CoreTestServer.server.url() + path + query.joinToString("&", "?") { "${it.first}=${it.second}" }
        // Every call is a POST; without json, an empty form body is sent instead.
        val body = json?.toRequestBody("application/json".toMediaType()) ?: FormBody.Builder().build()
        val request = Request.Builder().url(url).header("Authorization", token).post(body).build()
        client.newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** Signs in as the user of [phone] and gives the token. */
    fun signIn(phone: String): String {
        val token = CoreTestServer.token(phone)
        AccountManager.instance.prefs.value.edit().putString("token", token).commit()
        return token
    }

    fun signOut() {
        AccountManager.instance.prefs.value.edit().remove("token").commit()
    }

    fun publishJob(token: String, desc: String): Int {
        val reply = call("job/self/publish", token,
            """{"workTypeId":1,"subWorkTypeId":101,"desc":"$desc","proCode":"110000","cityCode":"110100","areaCode":"110101"}""")
        // A reply code other than 200 fails with the whole reply as the message; otherwise the new
        // job's id is returned.
        check(reply.getInt("code") == 200) { reply.toString() }
        return reply.getJSONObject("data").getInt("id")
    }

    /** The descriptions of the user's own jobs, newest first. */
    fun myJobs(token: String): List<String> {
        // Only the first page of 50 records is read, so only those descriptions are returned.
        val records = call("job/self/publishedJobs", token, null, "pageNum" to "1", "pageSize" to "50")
            .getJSONObject("data").getJSONArray("records")
        return (0 until records.length()).map { records.getJSONObject(it).getString("desc") }
    }

    /** The descriptions in the public job list (the home job tab's source). */
    fun homeJobs(token: String): List<String> {
        // This list is posted with an empty JSON object as its body, where myJobs sends an empty
        // form.
        val records = call("job/list", token, "{}", "pageNum" to "1", "pageSize" to "50")
            .getJSONObject("data").getJSONArray("records")
        return (0 until records.length()).map { records.getJSONObject(it).getString("desc") }
    }
}
