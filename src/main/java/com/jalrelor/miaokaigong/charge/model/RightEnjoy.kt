package com.jalrelor.miaokaigong.charge.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * rightCode and msg have no default and are non-null, so a missing or null value fails decoding;
 * count maps to rest.
 */
@JsonClass(generateAdapter = true)
data class RightEnjoy(
    @param:Json(name = "count") val rest: Int?,
    @param:Json(name = "total") val total: Int?,
    @param:Json(name = "isUseFree") val isUseFree: Boolean?,
    @param:Json(name = "discount") val discount: Double?,
    @param:Json(name = "enjoy") val enjoy: Boolean?,
    @param:Json(name = "rightId") val rightId: Int?,
    @param:Json(name = "rightCode") val rightCode: String,
    @param:Json(name = "msg") val msg: String
)
