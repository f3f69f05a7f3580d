/*
 * Holds the coin charge page data for Moshi's generated adapters: two SKU lists and a flag, each
 * field defaulted so an absent JSON key yields an empty list, false, an empty string or zero.
 */
package com.jalrelor.miaokaigong.charge.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoinChargePageConfig(
    @param:Json(name = "skuItems") @JvmField val skuItems: List<SkuItem> = emptyList(),
    @param:Json(name = "skuItemsByNum") @JvmField val skuItemsByNum: List<SkuItem> = emptyList(),
    @param:Json(name = "adsWatched") @JvmField val adsWatched: Boolean = false,
) {
    /**
     * One purchasable item; fee is numeric while feeShow, value and unitPrice arrive as strings.
     */
    @JsonClass(generateAdapter = true)
    data class SkuItem(
        @param:Json(name = "code") @JvmField val code: String = "",
        @param:Json(name = "name") @JvmField val name: String = "",
        @param:Json(name = "fee") @JvmField val fee: Int = 0,
        @param:Json(name = "feeShow") @JvmField val feeShow: String = "",
        @param:Json(name = "value") @JvmField val value: String = "",
        @param:Json(name = "unitPrice") @JvmField val unitPrice: String = "",
    )
}
