package com.jalrelor.miaokaigong.signin.model

import com.jalrelor.miaokaigong.core.moshi.HexColor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so a response that leaves out any key still parses, with zero, false,
 * an empty string or an empty list.
 */
@JsonClass(generateAdapter = true)
data class SignInExchangeInfo(
    @Json(name = "coin") val coin: Int = 0,
    @Json(name = "point") val point: Int = 0,
    @Json(name = "list") val list: List<Item> = emptyList(),
) {
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "id") val id: String = "",
        @Json(name = "name") val name: String = "",
        @Json(name = "nameHl") val nameHl: String = "",
        @HexColor @Json(name = "nameHlColor") val nameHlColor: Int? = null,
        @Json(name = "count") val count: Int = 0,
        @Json(name = "type") val type: Int = 0,
        @Json(name = "cost") val cost: Int = 0,
        @Json(name = "disabled") val disabled: Boolean = false,
        @Json(name = "exchangeable") val exchangeable: Boolean = false,
    )
}
