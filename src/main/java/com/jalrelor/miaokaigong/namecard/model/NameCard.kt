/*
 * Holds a worker's name card as exchanged in JSON through Moshi, with each property bound to a key
 * of the same name. Every property has a default, so keys missing from the JSON fall back to empty
 * strings and lists, zero, CLOSED state or unknown gender. Only top and topEndTime are var, so the
 * pin flag and its end time can be changed on an existing instance. The nation string is matched
 * against Nation.value when the nation picker opens.
 */
package com.jalrelor.miaokaigong.namecard.model

import enums.CardState
import com.jalrelor.miaokaigong.core.account.model.CertLevel
import com.jalrelor.miaokaigong.job.model.Gender
import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.Video
import com.jalrelor.miaokaigong.job.model.NameCardDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Generated code replaces reflection for this adapter. Because age and workAge are nullable, a
 * JSON null gives null, while an absent key gives 0.
 */
@JsonClass(generateAdapter = true)
data class NameCard(
    @Json(name = "id") @JvmField val id: Int = 0,
    @Json(name = "name") @JvmField val name: String = "",
    @Json(name = "gender") @JvmField val gender: Gender = Gender.UNKNOWN,
    @Json(name = "avatarUrl") @JvmField val avatarUrl: String = "",
    @Json(name = "certLevel") @JvmField val certLevel: CertLevel = CertLevel.NOT,
    @Json(name = "majorWType") @JvmField val majorWType: String = "",
    @Json(name = "majorSWType") @JvmField val majorSWType: String = "",
    @Json(name = "secWType") @JvmField val secWType: String = "",
    @Json(name = "secSWType") @JvmField val secSWType: String = "",
    @Json(name = "phone") @JvmField val phone: String = "",
    @Json(name = "wantPro") @JvmField val wantPro: String = "",
    @Json(name = "wantProCode") @JvmField val wantProCode: String = "",
    @Json(name = "wantCity") @JvmField val wantCity: String = "",
    @Json(name = "wantCityCode") @JvmField val wantCityCode: String = "",
    @Json(name = "intro") @JvmField val intro: String = "",
    @Json(name = "projects") @JvmField val projects: List<NameCardDetail.Project> = emptyList(),
    @Json(name = "certs") @JvmField val certs: List<NameCardDetail.Cert> = emptyList(),
    @Json(name = "fullRate") @JvmField val fullRate: Float = 0f,
    @Json(name = "cardState") @JvmField val cardState: CardState = CardState.CLOSED,
    @Json(name = "top") @JvmField var top: Boolean = false,
    @Json(name = "topEndTime") @JvmField var topEndTime: Date? = null,
    @Json(name = "images") @JvmField val images: List<Image> = emptyList(),
    @Json(name = "videos") @JvmField val videos : List<Video> = emptyList(),
    @Json(name = "birthday") @JvmField val birthday: Date? = null,
    @Json(name = "age") @JvmField val age: Int? = 0,
    @Json(name = "workAge") @JvmField val workAge: Int? = 0,
    @Json(name = "nation") @JvmField val nation: String = ""
)
