/*
 * Holds the detail of one job posting as Moshi decodes it from JSON through its generated adapter,
 * with each property bound to the key named in its @Json tag. The properties cover the poster's
 * name, avatar and certification levels, the job's trade and place, pinning, the contact phone,
 * and image and video lists.
 */
package com.jalrelor.miaokaigong.job.model

import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.Video
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import com.jalrelor.miaokaigong.core.account.model.CertLevel
import enums.EntCertLevel

/**
 * A key missing from the JSON takes the Kotlin default, so firstPubTime falls back to the moment
 * of decoding and lon/lat to 0.0 rather than null. star, contactPhone and phonePaid are var, so
 * they can be changed on an existing instance without copy().
 */
@JsonClass(generateAdapter = true)
data class JobDetail(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "contactor") val contactor: String = "",
    @Json(name = "certLevel") val certLevel: CertLevel = CertLevel.NOT,
    @Json(name = "entCertLevel") val entCertLevel: EntCertLevel = EntCertLevel.NOT,
    @Json(name = "avatarUrl") val avatarUrl: String = "",
    @Json(name = "firstPubTime") val firstPubTime: Date = Date(),
    @Json(name = "desc") val desc: String = "",
    @Json(name = "projectDesc") val projectDesc: String = "",

    @Json(name = "proName") val proName: String = "",
    @Json(name = "cityName") val cityName: String = "",
    @Json(name = "areaName") val areaName: String = "",
    @Json(name = "workType") val workType: String = "",
    @Json(name = "subWorkType") val subWorkType: String = "",
    @Json(name = "imgUrl") val imgUrl: String = "",
    @Json(name = "source") val source: String = "",
    @Json(name = "star") var star: Boolean = false,
    @Json(name = "top") val top: Boolean = false,
    @Json(name = "topEndTime") val topEndTime: Date? = null,
    @Json(name = "lon") val lon: Double? = 0.0,
    @Json(name = "lat") val lat: Double? = 0.0,
    @Json(name = "detailAddress") val detailAddress: String = "",
    @Json(name = "contactPhone") var contactPhone: String = "",
    @Json(name = "phonePaid") var phonePaid: Boolean = false,

    @Json(name = "images") val images: List<Image> = listOf(),
    @Json(name = "videos") val videos: List<Video> = listOf()
)
