package com.jalrelor.miaokaigong.comm.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of a paged list: total records, page count and this page's records.
 */
@JsonClass(generateAdapter = true)
data class SimplePage<T>(
    @JvmField @Json(name = "total") val total: Long,
    @JvmField @Json(name = "pages") val pages: Long,
    @JvmField @Json(name = "records") val records: List<T>
)
