/*
 * Request body for submitting enterprise certification: two document strings and a name, all
 * required because none has a default.
 */
package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCommitEntCert(
    @Json(name = "bizLicense")
    @JvmField val bizLicense: String,
    @Json(name = "proxyBook")
    @JvmField val proxyBook: String,
    @Json(name = "name")
    @JvmField val name: String
)
