/*
 * Reads work types and their sub types from JSON as a two-level tree; every field has a default,
 * so an absent id reads as 0, absent text as "" and absent sub types as an empty list.
 */
package com.jalrelor.miaokaigong.comm.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A work type with its sub types.
 */
@JsonClass(generateAdapter = true)
data class WorkType(
    @JvmField @Json(name = "id") val id: Int = 0,
    @JvmField @Json(name = "workerType") val workerType: String = "",
    @JvmField @Json(name = "subTypes") val subTypes: List<SubType> = emptyList()
) {
    @JsonClass(generateAdapter = true)
    data class SubType(
        @JvmField @Json(name = "id") val id: Int = 0,
        @JvmField @Json(name = "workerTypeId") val workerTypeId: Int = 0,
        @JvmField @Json(name = "workerTypeDetail") val workerTypeDetail: String = ""
    )
}
