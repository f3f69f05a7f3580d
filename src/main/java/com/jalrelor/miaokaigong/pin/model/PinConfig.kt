/*
 * Moshi-generated adapters map pin configuration JSON onto these immutable models. Every field has
 * a default (empty string, empty list or zero), so a key absent from the JSON takes that value.
 */
package com.jalrelor.miaokaigong.pin.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinConfig(
    @Json(name = "type")
    @JvmField val type: String = "",
    @Json(name = "supportedRanges")
    @JvmField val supportedRanges: List<String> = listOf(),
    @Json(name = "rangeList")
    @JvmField val rangeList: List<Range> = listOf(),
    @Json(name = "dayChoiceList")
    @JvmField val dayChoiceList: List<Int> = listOf(),
    @Json(name = "rule")
    @JvmField val rule: String = "",
    @Json(name = "vipRule")
    @JvmField val vipRule: String = "",
) {
    /**
     * Each entry pairs a range type with its count cap and per-day price, both plain integers.
     */
    @JsonClass(generateAdapter = true)
    data class Range(
        @Json(name = "type")
        @JvmField val type: String = "",
        @Json(name = "maxCount")
        @JvmField val maxCount: Int = 0,
        @Json(name = "dayPrice")
        @JvmField val dayPrice: Int = 0,
    )
}
