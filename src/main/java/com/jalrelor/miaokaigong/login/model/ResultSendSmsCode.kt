/*
 * Holds the SMS-code response parsed by Moshi: a wait duration and an optional code, both
 * defaulted.
 */
package com.jalrelor.miaokaigong.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultSendSmsCode(
    @Json(name = "waitDuration")
    @JvmField val waitDuration: Long = 0,
    @Json(name = "smsCode")
    @JvmField val smsCode: String? = null
)
