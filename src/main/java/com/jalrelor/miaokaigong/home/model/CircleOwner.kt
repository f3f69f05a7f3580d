package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import user.Gender

/**
 * Every field has a default, so absent keys still parse. An absent age becomes 0, but an explicit
 * null stays null. birthday needs a Date adapter on Moshi.
 */
@JsonClass(generateAdapter = true)
data class CircleOwner(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "phone") val phone: String = "",
    @Json(name = "realName") val realName: String = "",
    @Json(name = "gender") val gender: Gender = Gender.UNKNOWN,
    @Json(name = "avatar") val avatar: String = "",
    @Json(name = "avatarUrl") val avatarUrl: String = "",
    @Json(name = "birthday") val birthday: Date? = null,
    @Json(name = "age") val age: Int? = 0,
    @Json(name = "circleId") val circleId: String = "",
    @Json(name = "circleName") val circleName: String = "",
)
