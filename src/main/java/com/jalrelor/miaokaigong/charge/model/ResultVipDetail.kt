/*
 * Maps JSON keys left, middle and right to a required code and two nullable lists of rights.
 */
package com.jalrelor.miaokaigong.charge.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultVipDetail(
    @param:Json(name = "left") @JvmField val code: Int,
    @param:Json(name = "middle") @JvmField val mainRights: List<RightEnjoy>?,
    @param:Json(name = "right") @JvmField val extraRights: List<RightEnjoy>?,
)
