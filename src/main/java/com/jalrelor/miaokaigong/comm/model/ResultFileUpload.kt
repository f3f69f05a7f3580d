package com.jalrelor.miaokaigong.comm.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An uploaded file: its id on the server and the URL it is served from.
 */
@JsonClass(generateAdapter = true)
data class ResultFileUpload(
    @JvmField @Json(name = "fileIdentity") val fileIdentity: String = "",
    @JvmField @Json(name = "accessUrl") val accessUrl: String = ""
)
