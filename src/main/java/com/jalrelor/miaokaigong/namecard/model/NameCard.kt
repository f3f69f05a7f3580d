package com.jalrelor.miaokaigong.namecard.model

import enums.CardState
import enums.CertLevel
import enums.Gender
import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.Video
import com.jalrelor.miaokaigong.job.model.NameCardDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi's generated adapter maps each field to the same-named JSON key. An absent key takes the
 * default shown, so a card with no cardState starts CLOSED. age and workAge default to 0 when
 * absent but stay null when the JSON holds null. A null for a non-null field fails parsing.
 */
@JsonClass(generateAdapter = true)
data class NameCard(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "name") val name: String = "",
    @Json(name = "gender") val gender: Gender = Gender.UNKNOWN,
    @Json(name = "avatarUrl") val avatarUrl: String = "",
    @Json(name = "certLevel") val certLevel: CertLevel = CertLevel.NOT,
    @Json(name = "majorWType") val majorWType: String = "",
    @Json(name = "majorSWType") val majorSWType: String = "",
    @Json(name = "secWType") val secWType: String = "",
    @Json(name = "secSWType") val secSWType: String = "",
    @Json(name = "phone") val phone: String = "",
    @Json(name = "wantPro") val wantPro: String = "",
    @Json(name = "wantProCode") val wantProCode: String = "",
    @Json(name = "wantCity") val wantCity: String = "",
    @Json(name = "wantCityCode") val wantCityCode: String = "",
    @Json(name = "intro") val intro: String = "",
    @Json(name = "projects") val projects: List<NameCardDetail.Project> = emptyList(),
    @Json(name = "certs") val certs: List<NameCardDetail.Cert> = emptyList(),
    @Json(name = "fullRate") val fullRate: Float = 0f,
    @Json(name = "cardState") val cardState: CardState = CardState.CLOSED,
    @Json(name = "top") var top: Boolean = false,
    @Json(name = "topEndTime") var topEndTime: Date? = null,
    @Json(name = "images") val images: List<Image> = emptyList(),
    @Json(name = "videos") val videos : List<Video> = emptyList(),
    @Json(name = "birthday") val birthday: Date? = null,
    @Json(name = "age") val age: Int? = 0,
    @Json(name = "workAge") val workAge: Int? = 0,
    @Json(name = "nation") val nation: String = ""
)
