package com.jalrelor.miaokaigong.charge.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** VIP 充值套餐。 */
@JsonClass(generateAdapter = true)
data class VipSkuItem(
    @Json(name = "code") @JvmField val code: String = "",
    @Json(name = "name") @JvmField val name: String = "",
    @Json(name = "fee") @JvmField val fee: Int = 0,
    @Json(name = "feeShow") @JvmField val feeShow: String = "",
    @Json(name = "lineFee") @JvmField val lineFee: Int = 0,
    @Json(name = "lineFeeShow") @JvmField val lineFeeShow: String = "",
    @Json(name = "boomText") @JvmField val boomText: String = ""
)
