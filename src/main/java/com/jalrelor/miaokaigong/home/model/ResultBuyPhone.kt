/*
 * Moshi-parsed result with one phone string; a missing key leaves it empty.
 */
package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultBuyPhone(
  @Json(name = "phone")
  @JvmField val phone: String = "" // 手机号
)
