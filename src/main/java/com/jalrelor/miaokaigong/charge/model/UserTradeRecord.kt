package com.jalrelor.miaokaigong.charge.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/** 一条交易流水记录。 */
@JsonClass(generateAdapter = true)
data class UserTradeRecord(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "tradeNo") val tradeNo: String = "",
    @Json(name = "tradeCid") val tradeCid: Int? = null,
    @Json(name = "tradeType") val tradeType: String = "",
    @Json(name = "tradeDesc") val tradeDesc: String = "",
    @Json(name = "tradeTime") val tradeTime: Date? = null,
    @Json(name = "skuType") val skuType: String = "",
    @Json(name = "direction") val direction: String = "",
    @Json(name = "uid") val uid: Int = 0,
    @Json(name = "value") val value: String = "",
    @Json(name = "highlight") val highlight: String = ""
)
