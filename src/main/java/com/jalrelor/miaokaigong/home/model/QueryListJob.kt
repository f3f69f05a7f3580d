/*
 * Holds optional job-list query filters as mutable nullable fields that callers set one by one
 * before sending.
 */
package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * By default Moshi leaves null filters out of the JSON.
 */
@JsonClass(generateAdapter = true)
data class QueryListJob(
    @Json(name = "workTypeId")
    @JvmField var workTypeId: Int? = null,
    @Json(name = "subWorkTypeId")
    @JvmField var subWorkTypeId: Int? = null,
    @Json(name = "proCode")
    @JvmField var proCode: String? = null,
    @Json(name = "cityCode")
    @JvmField var cityCode: String? = null,
    @Json(name = "areaCode")
    @JvmField var areaCode: String? = null
)
