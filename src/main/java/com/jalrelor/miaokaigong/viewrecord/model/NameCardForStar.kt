package com.jalrelor.miaokaigong.viewrecord.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import enums.CertLevel
import enums.Gender
import enums.WorkStatus
import java.util.Date

/**
 * Missing enum keys fall back to UNKNOWN, NOT and OFF. With Moshi's standard enum adapter, an
 * unrecognised enum name fails the decode. birthday, age, workAge and topEndTime are nullable, so
 * absence stays distinguishable. star is a var so it can be toggled in place.
 */
@JsonClass(generateAdapter = true)
data class NameCardForStar(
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
    val topEndTime: Date? = null,
    @Json(name = "star")
    var star: Boolean = false,
    @Json(name = "invalid")
    val invalid: Boolean = false,
    @Json(name = "invalidReason")
    val invalidReason: String = ""
)
