package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Same filter as QueryListJob but without areaCode; unset fields stay null.
 */
@JsonClass(generateAdapter = true)
data class QueryListNameCard(
    @Json(name = "workTypeId")
    var workTypeId: Int? = null,
    @Json(name = "subWorkTypeId")
    var subWorkTypeId: Int? = null,
    @Json(name = "proCode")
    var proCode: String? = null,
    @Json(name = "cityCode")
    var cityCode: String? = null
)
