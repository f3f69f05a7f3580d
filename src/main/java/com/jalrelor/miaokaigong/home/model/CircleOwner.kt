/*
 * Holds a circle member's profile as read from JSON by a Moshi-generated adapter, with that
 * member's circle id and name carried alongside.
 */
package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import com.jalrelor.miaokaigong.job.model.Gender

/**
 * Every property has a default, so a key missing from the JSON takes that value; only birthday and
 * age may also be set to an explicit null, and a missing age becomes 0.
 */
@JsonClass(generateAdapter = true)
data class CircleOwner(
    @Json(name = "id") @JvmField val id: Int = 0,
    @Json(name = "phone") @JvmField val phone: String = "",
    @Json(name = "realName") @JvmField val realName: String = "",
    @Json(name = "gender") @JvmField val gender: Gender = Gender.UNKNOWN,
    @Json(name = "avatar") @JvmField val avatar: String = "",
    @Json(name = "avatarUrl") @JvmField val avatarUrl: String = "",
    @Json(name = "birthday") @JvmField val birthday: Date? = null,
    @Json(name = "age") @JvmField val age: Int? = 0,
    @Json(name = "circleId") @JvmField val circleId: String = "",
    @Json(name = "circleName") @JvmField val circleName: String = "",
)
