/*
 * Holds optional name-card list query filters as mutable nullable fields; unlike QueryListJob it
 * has no areaCode, so no area filter can be sent.
 */
package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryListNameCard(
    @Json(name = "workTypeId")
    @JvmField var workTypeId: Int? = null,
    @Json(name = "subWorkTypeId")
    @JvmField var subWorkTypeId: Int? = null,
    @Json(name = "proCode")
    @JvmField var proCode: String? = null,
    @Json(name = "cityCode")
    @JvmField var cityCode: String? = null
)
