/*
 * Moshi-serialized pin request; no field has a default, so callers must supply the id, day count
 * and both region code lists.
 */
package com.jalrelor.miaokaigong.pin.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestPin(
    @Json(name = "id")
    @JvmField val id: Int,
    /**
     * 天数
     */
    @Json(name = "days")
    @JvmField val days: Int,
    /**
     * 省code列表
     */
    @Json(name = "proList")
    @JvmField val proList: List<String>,
    /**
     * 市code列表
     */
    @Json(name = "cityList")
    @JvmField val cityList: List<String>,
)
