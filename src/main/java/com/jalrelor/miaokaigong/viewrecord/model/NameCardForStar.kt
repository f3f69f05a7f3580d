/*
 * Describes one person's name card as read from JSON by Moshi-generated adapters, with each
 * property taking the JSON key of the same name. A missing key falls back to the constructor
 * default, including Gender.UNKNOWN, CertLevel.NOT and WorkStatus.OFF for the enum fields. star is
 * the only property that can be changed after parsing.
 */
package com.jalrelor.miaokaigong.viewrecord.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalrelor.miaokaigong.core.account.model.CertLevel
import com.jalrelor.miaokaigong.job.model.Gender
import com.jalrelor.miaokaigong.job.model.WorkStatus
import java.util.Date

/**
 * birthday, age, workAge and topEndTime are nullable, so a missing or null value reads as null
 * rather than zero or a fixed date. Every other property rejects an explicit JSON null. Because
 * this is a data class, toggling the var star changes equals and hashCode.
 */
@JsonClass(generateAdapter = true)
data class NameCardForStar(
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
    @JvmField val topEndTime: Date? = null,
    @Json(name = "star")
    @JvmField var star: Boolean = false,
    @Json(name = "invalid")
    @JvmField val invalid: Boolean = false,
    @Json(name = "invalidReason")
    @JvmField val invalidReason: String = ""
)
