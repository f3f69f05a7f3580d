/*
 * Holds the login response parsed by Moshi: the session token and the user, both defaulted when
 * absent.
 */
package com.jalrelor.miaokaigong.login.model

import com.jalrelor.miaokaigong.core.account.model.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultLogin(
    @Json(name = "token")
    @JvmField val token: String = "",
    @Json(name = "user")
    @JvmField val user: User? = User()
)
