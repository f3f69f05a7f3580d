/*
 * Holds one right's state as parsed by Moshi, storing the JSON count as rest.
 */
package com.jalrelor.miaokaigong.charge.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parsing fails when rightCode or msg is absent or null, since neither has a default.
 */
@JsonClass(generateAdapter = true)
data class RightEnjoy(
    @param:Json(name = "count") @JvmField val rest: Int?,
    @param:Json(name = "total") @JvmField val total: Int?,
    @param:Json(name = "isUseFree") @JvmField val isUseFree: Boolean?,
    @param:Json(name = "discount") @JvmField val discount: Double?,
    @param:Json(name = "enjoy") @JvmField val enjoy: Boolean?,
    @param:Json(name = "rightId") @JvmField val rightId: Int?,
    @param:Json(name = "rightCode") @JvmField val rightCode: String,
    @param:Json(name = "msg") @JvmField val msg: String
)
