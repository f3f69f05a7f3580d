/*
 * Carries two groups of counters, views and contacts, each split into total, jobs, nameCards and
 * material, and parsed from JSON by Moshi-generated adapters.
 */
package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each group defaults to an all-zero instance, so a payload without viewCount or contactCount
 * still gives readable counters.
 */
@JsonClass(generateAdapter = true)
data class RecordsCount(
    @Json(name = "viewCount")
    @JvmField val viewCount: ViewCount = ViewCount(),
    @Json(name = "contactCount")
    @JvmField val contactCount: ContactCount = ContactCount()
) {
    /**
     * A counter key missing from the JSON reads as 0.
     */
    @JsonClass(generateAdapter = true)
    data class ViewCount(
        @Json(name = "total")
        @JvmField val total: Int = 0,
        @Json(name = "jobs")
        @JvmField val jobs: Int = 0,
        @Json(name = "nameCards")
        @JvmField val nameCards: Int = 0,
        @Json(name = "material")
        @JvmField val material: Int = 0
    )

    @JsonClass(generateAdapter = true)
    data class ContactCount(
        @Json(name = "total")
        @JvmField val total: Int = 0,
        @Json(name = "jobs")
        @JvmField val jobs: Int = 0,
        @Json(name = "nameCards")
        @JvmField val nameCards: Int = 0,
        @Json(name = "material")
        @JvmField val material: Int = 0
    )
}
