package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is required and non-null; a missing key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class UserCert(
    @Json(name = "id")
    val id: Int,
    @Json(name = "certId")
    val certId: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "certUrl")
    val certUrl: String
)
