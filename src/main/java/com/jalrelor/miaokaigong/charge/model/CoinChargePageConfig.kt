package com.jalrelor.miaokaigong.charge.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so a missing key decodes to an empty list, false, zero or an empty
 * string instead of failing.
 */
@JsonClass(generateAdapter = true)
data class CoinChargePageConfig(
    @param:Json(name = "skuItems") val skuItems: List<SkuItem> = emptyList(),
    @param:Json(name = "skuItemsByNum") val skuItemsByNum: List<SkuItem> = emptyList(),
    @param:Json(name = "adsWatched") val adsWatched: Boolean = false,
) {
    @JsonClass(generateAdapter = true)
    data class SkuItem(
        @param:Json(name = "code") val code: String = "",
        @param:Json(name = "name") val name: String = "",
        @param:Json(name = "fee") val fee: Int = 0,
        @param:Json(name = "feeShow") val feeShow: String = "",
        @param:Json(name = "value") val value: String = "",
        @param:Json(name = "unitPrice") val unitPrice: String = "",
    )
}
