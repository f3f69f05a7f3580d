package com.jalrelor.miaokaigong.charge.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** VIP 充值页面配置。 */
@JsonClass(generateAdapter = true)
data class VipChargePageConfig(
    @Json(name = "skuItems") @JvmField val skuItems: List<VipSkuItem> = emptyList()
)
