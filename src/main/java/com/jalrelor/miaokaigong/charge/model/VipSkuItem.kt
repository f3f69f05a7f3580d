package com.jalrelor.miaokaigong.charge.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** VIP 充值套餐。 */
@JsonClass(generateAdapter = true)
data class VipSkuItem(
    @Json(name = "code") val code: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "fee") val fee: Int = 0,
    @Json(name = "feeShow") val feeShow: String = "",
    @Json(name = "lineFee") val lineFee: Int = 0,
    @Json(name = "lineFeeShow") val lineFeeShow: String = "",
    @Json(name = "boomText") val boomText: String = ""
)
