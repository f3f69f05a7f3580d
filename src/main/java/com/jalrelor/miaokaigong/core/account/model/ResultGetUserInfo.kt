/*
 * Moshi model for a JSON object holding one User under key user.
 */
package com.jalrelor.miaokaigong.core.account.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultGetUserInfo(
    @Json(name = "user")
    @JvmField val user: User = User()
)
