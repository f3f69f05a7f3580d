package com.jalrelor.miaokaigong.contactrecord.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Fields other than record fall back to defaults when absent; both Dates then take the parse time.
 */
@JsonClass(generateAdapter = true)
data class ContactRecord<T : Any?>(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "firstTime") val firstTime: Date = Date(),
    @Json(name = "lastTime") val lastTime: Date = Date(),
    @Json(name = "count") val count: Int = 0,
    @Json(name = "record") val record: T
)
