/*
 * Moshi-serialized cost query; only days is nullable, so a query can be sent before a day count is
 * chosen.
 */
package com.jalrelor.miaokaigong.pin.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestPinCost(
    @Json(name = "pinType")
    @JvmField val pinType: String,
    @Json(name = "days")
    @JvmField val days: Int?,
    @Json(name = "proList")
    @JvmField val proList: List<String>,
    @Json(name = "cityList")
    @JvmField val cityList: List<String>,
)
