/*
 * Describes one entry of a name-card list as read from JSON by a Moshi-generated adapter. Every
 * property has a default, so a key missing from the payload yields an empty string, zero, false,
 * null or a fixed enum value instead of failing.
 */
package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import com.jalrelor.miaokaigong.core.account.model.CertLevel
import com.jalrelor.miaokaigong.job.model.Gender
import com.jalrelor.miaokaigong.job.model.WorkStatus

/**
 * The Date fields need a Date adapter registered on the Moshi instance, since Moshi has no
 * built-in one. An explicit JSON null for any non-nullable property still makes the generated
 * adapter throw.
 */
@JsonClass(generateAdapter = true)
data class NameCardListItem(
    @Json(name = "id")
    @JvmField val id: Int = 0,
    @Json(name = "name")
    @JvmField val name: String = "",
    @Json(name = "gender")
    @JvmField val gender: Gender = Gender.UNKNOWN,
    @Json(name = "avatarUrl")
    @JvmField val avatarUrl: String = "",
    @Json(name = "nation")
    @JvmField val nation: String = "",
    @Json(name = "birthday")
    @JvmField val birthday: Date? = null,
    @Json(name = "age")
    @JvmField val age: Int? = null,
    @Json(name = "certLevel")
    @JvmField val certLevel: CertLevel = CertLevel.NOT,
    @Json(name = "workAge")
    @JvmField val workAge: Int? = null,
    @Json(name = "workStatus")
    @JvmField val workStatus: WorkStatus = WorkStatus.OFF,
    @Json(name = "majorWType")
    @JvmField val majorWType: String = "",
    @Json(name = "majorSWType")
    @JvmField val majorSWType: String = "",
    @Json(name = "secWType")
    @JvmField val secWType: String = "",
    @Json(name = "secSWType")
    @JvmField val secSWType: String = "",
    @Json(name = "wantPro")
    @JvmField val wantPro: String = "",
    @Json(name = "wantCity")
    @JvmField val wantCity: String = "",
    @Json(name = "intro")
    @JvmField val intro: String = "",
    @Json(name = "top")
    @JvmField val top: Boolean = false,
    @Json(name = "topEndTime")
    @JvmField val topEndTime: Date? = null
)
