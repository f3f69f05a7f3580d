package com.jalrelor.miaokaigong.pin.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so keys missing from the JSON give empty values instead of a parse
 * error.
 */
@JsonClass(generateAdapter = true)
data class PinConfig(
    @Json(name = "type")
    val type: String = "",
    @Json(name = "supportedRanges")
    val supportedRanges: List<String> = listOf(),
    @Json(name = "rangeList")
    val rangeList: List<Range> = listOf(),
    @Json(name = "dayChoiceList")
    val dayChoiceList: List<Int> = listOf(),
    @Json(name = "rule")
    val rule: String = "",
    @Json(name = "vipRule")
    val vipRule: String = "",
) {
    /**
     * Absent counts and prices default to 0.
     */
    @JsonClass(generateAdapter = true)
    data class Range(
        @Json(name = "type")
        val type: String = "",
        @Json(name = "maxCount")
        val maxCount: Int = 0,
        @Json(name = "dayPrice")
        val dayPrice: Int = 0,
    )
}
