package com.jalrelor.miaokaigong.charge.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/** 一条交易流水记录。 */
@JsonClass(generateAdapter = true)
data class UserTradeRecord(
    @Json(name = "id") @JvmField val id: Int = 0,
    @Json(name = "tradeNo") @JvmField val tradeNo: String = "",
    @Json(name = "tradeCid") @JvmField val tradeCid: Int? = null,
    @Json(name = "tradeType") @JvmField val tradeType: String = "",
    @Json(name = "tradeDesc") @JvmField val tradeDesc: String = "",
    @Json(name = "tradeTime") @JvmField val tradeTime: Date? = null,
    @Json(name = "skuType") @JvmField val skuType: String = "",
    @Json(name = "direction") @JvmField val direction: String = "",
    @Json(name = "uid") @JvmField val uid: Int = 0,
    @Json(name = "value") @JvmField val value: String = "",
    @Json(name = "highlight") @JvmField val highlight: String = ""
)
