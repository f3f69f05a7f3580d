package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import profile.CertLevel
import profile.Gender
import profile.WorkStatus

/**
 * Keys missing from the JSON take the defaults below, so a sparse card still parses, but an
 * explicit null for a non-null field fails. Both Date fields need a Date adapter registered with
 * Moshi.
 */
@JsonClass(generateAdapter = true)
data class NameCardListItem(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "gender")
    val gender: Gender = Gender.UNKNOWN,
    @Json(name = "avatarUrl")
    val avatarUrl: String = "",
    @Json(name = "nation")
    val nation: String = "",
    @Json(name = "birthday")
    val birthday: Date? = null,
    @Json(name = "age")
    val age: Int? = null,
    @Json(name = "certLevel")
    val certLevel: CertLevel = CertLevel.NOT,
    @Json(name = "workAge")
    val workAge: Int? = null,
    @Json(name = "workStatus")
    val workStatus: WorkStatus = WorkStatus.OFF,
    @Json(name = "majorWType")
    val majorWType: String = "",
    @Json(name = "majorSWType")
    val majorSWType: String = "",
    @Json(name = "secWType")
    val secWType: String = "",
    @Json(name = "secSWType")
    val secSWType: String = "",
    @Json(name = "wantPro")
    val wantPro: String = "",
    @Json(name = "wantCity")
    val wantCity: String = "",
    @Json(name = "intro")
    val intro: String = "",
    @Json(name = "top")
    val top: Boolean = false,
    @Json(name = "topEndTime")
    val topEndTime: Date? = null
)
