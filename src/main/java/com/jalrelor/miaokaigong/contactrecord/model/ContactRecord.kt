/*
 * Moshi-serializable record with an id, first and last timestamps, a count and a generic payload;
 * the non-payload fields default to zero or the construction time.
 */
package com.jalrelor.miaokaigong.contactrecord.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ContactRecord<T : Any?>(
    @Json(name = "id") @JvmField val id: Int = 0,
    @Json(name = "firstTime") @JvmField val firstTime: Date = Date(),
    @Json(name = "lastTime") @JvmField val lastTime: Date = Date(),
    @Json(name = "count") @JvmField val count: Int = 0,
    @Json(name = "record") @JvmField val record: T
)
