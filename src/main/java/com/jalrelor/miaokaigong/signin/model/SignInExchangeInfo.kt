/*
 * Models the sign-in exchange payload with Moshi-generated adapters: coin and point totals plus a
 * list of items that can be exchanged. Every field has a default, so a key missing from the JSON
 * falls back to zero, false, an empty string or an empty list.
 */
package com.jalrelor.miaokaigong.signin.model

import com.jalrelor.miaokaigong.core.moshi.HexColor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInExchangeInfo(
    @Json(name = "coin") @JvmField val coin: Int = 0,
    @Json(name = "point") @JvmField val point: Int = 0,
    @Json(name = "list") @JvmField val list: List<Item> = emptyList(),
) {
    /**
     * Each item has its own generated adapter. nameHlColor goes through the HexColor qualifier and
     * stays null when the key is absent. disabled and exchangeable are separate flags, and both
     * default to false.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "id") @JvmField val id: String = "",
        @Json(name = "name") @JvmField val name: String = "",
        @Json(name = "nameHl") @JvmField val nameHl: String = "",
        @HexColor @Json(name = "nameHlColor") @JvmField val nameHlColor: Int? = null,
        @Json(name = "count") @JvmField val count: Int = 0,
        @Json(name = "type") @JvmField val type: Int = 0,
        @Json(name = "cost") @JvmField val cost: Int = 0,
        @Json(name = "disabled") @JvmField val disabled: Boolean = false,
        @Json(name = "exchangeable") @JvmField val exchangeable: Boolean = false,
    )
}
