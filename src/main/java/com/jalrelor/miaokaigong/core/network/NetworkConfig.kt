/*
 * Builds the app's Moshi, OkHttp clients and Retrofit instances. The regular and upload Retrofits
 * each remember the host they were built with and compare it with AdminPrefs.host on every access,
 * rebuilding when it differs, so a changed host takes effect on the next call. Both use the same
 * Moshi, and the upload client derives from httpClient, so both carry the same interceptor.
 */
package com.jalrelor.miaokaigong.core.network

import com.jalrelor.miaokaigong.core.moshi.ColorAdapter
import com.jalrelor.miaokaigong.core.moshi.DateAdapter
import com.jalrelor.miaokaigong.core.prefs.AdminPrefs
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The one Retrofit holder of the app (callers also knew it as ApiClient and RetrofitClient).
 * Every request goes through [CommonHeadersInterceptor]; the base URL is the [AdminPrefs.host]
 * setting, read when a Retrofit is first asked for and again whenever the setting has changed.
 */
object NetworkConfig {

    @JvmField
    val moshi: Moshi = Moshi.Builder()
        .add(DateAdapter())
        .add(ColorAdapter.INSTANCE)
        .build()

    @JvmField
    val httpClient: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(CommonHeadersInterceptor())
            .build()
    }

    /**
     * Uploads share the client's interceptor but wait longer for large files.
     */
    private val uploadClient: OkHttpClient by lazy {
        // newBuilder keeps the interceptor and the connection pool and changes only the timeouts,
        // allowing 120 s writes and reads against the usual 20 s read.
        httpClient.value.newBuilder()
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
    }

    private var retrofitHost: String? = null
    private var cachedRetrofit: Retrofit? = null
    private var uploadHost: String? = null
    private var cachedUploadRetrofit: Retrofit? = null

    @JvmStatic
    val retrofit: Retrofit
        @Synchronized get() {
            val host = AdminPrefs.host
            // Built for host A, a later read that finds host B builds a new Retrofit and remembers
            // B; further reads while the host stays B reuse it.
            if (cachedRetrofit == null || retrofitHost != host) {
                cachedRetrofit = build(host, httpClient.value)
                retrofitHost = host
            }
            return cachedRetrofit!!
        }

    @JvmField
    val uploadRetrofit: Lazy<Retrofit> = object : Lazy<Retrofit> {
        override val value: Retrofit
            get() = synchronized(this@NetworkConfig) {
                val host = AdminPrefs.host
                if (cachedUploadRetrofit == null || uploadHost != host) {
                    cachedUploadRetrofit = build(host, uploadClient)
                    uploadHost = host
                }
                cachedUploadRetrofit!!
            }

        // This reports true once any upload Retrofit was built, even if the host has changed
        // since.
        override fun isInitialized() = cachedUploadRetrofit != null
    }

    @JvmStatic
    fun <T> create(service: Class<T>): T = retrofit.create(service)

    private fun build(host: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(host)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}
