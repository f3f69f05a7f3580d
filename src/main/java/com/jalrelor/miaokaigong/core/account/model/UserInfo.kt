package com.jalrelor.miaokaigong.core.account.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import profile.Gender
import profile.WorkStatus
import java.util.Date

@JsonClass(generateAdapter = true)
data class UserInfo(
        @Json(name = "id") val id: Int = 0,
        @Json(name = "realName") val realName: String = "",
        @Json(name = "avatar") val avatar: String = "",
        @Json(name = "gender") val gender: Gender = Gender.UNKNOWN,
        @Json(name = "birthday") val birthday: Date? = null,
        @Json(name = "nowPro") val nowPro: String = "",
        @Json(name = "nowCity") val nowCity: String = "",
        @Json(name = "nowArea") val nowArea: String = "",
        @Json(name = "nowStreet") val nowStreet: String = "",
        @Json(name = "majorWTypeId") val majorWTypeId: Int? = 0,
        @Json(name = "majorSWTypeId") val majorSWTypeId: Int? = 0,
        @Json(name = "secWTypeId") val secWTypeId: Int? = 0,
        @Json(name = "secSWTypeId") val secSWTypeId: Int? = 0,
        @Json(name = "nation") val nation: String = "",
        @Json(name = "workAge") val workAge: Int? = 0,
        @Json(name = "wantPro") val wantPro: String = "",
        @Json(name = "wantCity") val wantCity: String = "",
        @Json(name = "wantArea") val wantArea: String = "",
        @Json(name = "wantStreet") val wantStreet: String = "",
        @Json(name = "workStatus") val workStatus: WorkStatus = WorkStatus.OFF,
        @Json(name = "intro") val intro: String = "",
        @Json(name = "entName") val entName: String = "",
        @Json(name = "entIntro") val entIntro: String = "",
        @Json(name = "circleId") val circleId: String = "",
        @Json(name = "lastAdsTime") val lastAdsTime: Date? = null,
        @Json(name = "age") val age: Int? = 0,
        @Json(name = "avatarUrl") val avatarUrl: String = "",
        @Json(name = "nowProName") val nowProName: String = "",
        @Json(name = "nowCityName") val nowCityName: String = "",
        @Json(name = "nowAreaName") val nowAreaName: String = "",
        @Json(name = "nowStreetName") val nowStreetName: String = "",
        @Json(name = "majorWTypeName") val majorWTypeName: String = "",
        @Json(name = "majorSWTypeName") val majorSWTypeName: String = "",
        @Json(name = "secWTypeName") val secWTypeName: String = "",
        @Json(name = "secSWTypeName") val secSWTypeName: String = "",
        @Json(name = "nationName") val nationName: String = "",
        @Json(name = "wantProName") val wantProName: String = "",
        @Json(name = "wantCityName") val wantCityName: String = "",
        @Json(name = "wantAreaName") val wantAreaName: String = "",
        @Json(name = "wantStreetName") val wantStreetName: String = "",
        @Json(name = "circleName") val circleName: String = "",
        @Json(name = "sysInfoRcmd") val pushEnabled: Boolean? = false,
        @Json(name = "personalizedRcmd") val rcmdEnabled: Boolean? = false
)
