package com.jalrelor.miaokaigong.core.account.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A missing vip key yields false and missing times stay null.
 */
@JsonClass(generateAdapter = true)
data class Vip(
        @Json(name = "startTime") val startTime: Date? = null,
        @Json(name = "endTime") val endTime: Date? = null,
        @Json(name = "name") val name: String = "",
        @Json(name = "vip") val vip: Boolean = false
)
