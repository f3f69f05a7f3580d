/*
 * Models a user's profile as Moshi reads it from and writes it to JSON, with one property per key.
 * Location and work-type properties come in pairs: a value such as nowCity or majorWTypeId sits
 * beside a matching ...Name string. Two keys are renamed on the Kotlin side: sysInfoRcmd lands in
 * pushEnabled and personalizedRcmd in rcmdEnabled, so searching for the JSON key will not find the
 * property. @JvmField lets Java callers read each value as a plain field instead of through a
 * getter.
 */
package com.jalrelor.miaokaigong.core.account.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalrelor.miaokaigong.job.model.Gender
import com.jalrelor.miaokaigong.job.model.WorkStatus
import java.util.Date

/**
 * Moshi's generated adapter fills any key missing from the JSON with the Kotlin default, but an
 * explicit null is handled per type. The Int?, Boolean? and Date? properties accept it, so workAge
 * is 0 when the key is absent yet null when it is sent as null. A null for a non-null String,
 * Gender or WorkStatus property makes parsing throw JsonDataException. The Date properties need a
 * Date adapter on the Moshi instance, since Moshi core has none.
 */
@JsonClass(generateAdapter = true)
data class UserInfo(
        @Json(name = "id") @JvmField val id: Int = 0,
        @Json(name = "realName") @JvmField val realName: String = "",
        @Json(name = "avatar") @JvmField val avatar: String = "",
        @Json(name = "gender") @JvmField val gender: Gender = Gender.UNKNOWN,
        @Json(name = "birthday") @JvmField val birthday: Date? = null,
        @Json(name = "nowPro") @JvmField val nowPro: String = "",
        @Json(name = "nowCity") @JvmField val nowCity: String = "",
        @Json(name = "nowArea") @JvmField val nowArea: String = "",
        @Json(name = "nowStreet") @JvmField val nowStreet: String = "",
        @Json(name = "majorWTypeId") @JvmField val majorWTypeId: Int? = 0,
        @Json(name = "majorSWTypeId") @JvmField val majorSWTypeId: Int? = 0,
        @Json(name = "secWTypeId") @JvmField val secWTypeId: Int? = 0,
        @Json(name = "secSWTypeId") @JvmField val secSWTypeId: Int? = 0,
        @Json(name = "nation") @JvmField val nation: String = "",
        @Json(name = "workAge") @JvmField val workAge: Int? = 0,
        @Json(name = "wantPro") @JvmField val wantPro: String = "",
        @Json(name = "wantCity") @JvmField val wantCity: String = "",
        @Json(name = "wantArea") @JvmField val wantArea: String = "",
        @Json(name = "wantStreet") @JvmField val wantStreet: String = "",
        @Json(name = "workStatus") @JvmField val workStatus: WorkStatus = WorkStatus.OFF,
        @Json(name = "intro") @JvmField val intro: String = "",
        @Json(name = "entName") @JvmField val entName: String = "",
        @Json(name = "entIntro") @JvmField val entIntro: String = "",
        @Json(name = "circleId") @JvmField val circleId: String = "",
        @Json(name = "lastAdsTime") @JvmField val lastAdsTime: Date? = null,
        @Json(name = "age") @JvmField val age: Int? = 0,
        @Json(name = "avatarUrl") @JvmField val avatarUrl: String = "",
        @Json(name = "nowProName") @JvmField val nowProName: String = "",
        @Json(name = "nowCityName") @JvmField val nowCityName: String = "",
        @Json(name = "nowAreaName") @JvmField val nowAreaName: String = "",
        @Json(name = "nowStreetName") @JvmField val nowStreetName: String = "",
        @Json(name = "majorWTypeName") @JvmField val majorWTypeName: String = "",
        @Json(name = "majorSWTypeName") @JvmField val majorSWTypeName: String = "",
        @Json(name = "secWTypeName") @JvmField val secWTypeName: String = "",
        @Json(name = "secSWTypeName") @JvmField val secSWTypeName: String = "",
        @Json(name = "nationName") @JvmField val nationName: String = "",
        @Json(name = "wantProName") @JvmField val wantProName: String = "",
        @Json(name = "wantCityName") @JvmField val wantCityName: String = "",
        @Json(name = "wantAreaName") @JvmField val wantAreaName: String = "",
        @Json(name = "wantStreetName") @JvmField val wantStreetName: String = "",
        @Json(name = "circleName") @JvmField val circleName: String = "",
        @Json(name = "sysInfoRcmd") @JvmField val pushEnabled: Boolean? = false,
        @Json(name = "personalizedRcmd") @JvmField val rcmdEnabled: Boolean? = false
)
