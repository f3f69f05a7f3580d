/*
 * Holds a membership record parsed by Moshi: a name, a vip flag and optional start and end times.
 */
package com.jalrelor.miaokaigong.core.account.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Keys absent from the JSON take the defaults shown.
 */
@JsonClass(generateAdapter = true)
data class Vip(
        @Json(name = "startTime") @JvmField val startTime: Date? = null,
        @Json(name = "endTime") @JvmField val endTime: Date? = null,
        @Json(name = "name") @JvmField val name: String = "",
        @Json(name = "vip") @JvmField val vip: Boolean = false
)
