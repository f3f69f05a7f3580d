/*
 * Moshi model of a pin result that carries only its expiry time as a Date.
 */
package com.jalrelor.miaokaigong.pin.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ResultPin(
    /**
     * 图钉到期时间
     */
    @Json(name = "endTime")
    @JvmField val endTime: Date,
)
