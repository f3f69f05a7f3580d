package com.jalrelor.miaokaigong.viewrecord.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import model.CertLevel
import model.EntCertLevel
import model.JobSource

/**
 * 收藏的求职信息
 */
@JsonClass(generateAdapter = true)
data class JobForWorkerForStar(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "contactor") val contactor: String = "",
    @Json(name = "certLevel") val certLevel: CertLevel = CertLevel.NOT,
    @Json(name = "entCertLevel") val entCertLevel: EntCertLevel = EntCertLevel.NOT,
    @Json(name = "entName") val entName: String = "",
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
    @Json(name = "source") val source: JobSource = JobSource.NORMAL,
    @Json(name = "star") var star: Boolean = false,//是否收藏
    @Json(name = "top") val top: Boolean = false,//是否置顶
    @Json(name = "topEndTime") val topEndTime: Date? = null,//置顶结束时间
    @Json(name = "lon") val lon: Double? = null,
    @Json(name = "lat") val lat: Double? = null,
    @Json(name = "detailAddress") val detailAddress: String = "",
    @Json(name = "fromExposure") val fromExposure: Boolean = false,
    @Json(name = "contactPhone") val contactPhone: String = "",
    @Json(name = "invalid") val invalid: Boolean = false,
    @Json(name = "invalidReason") val invalidReason: String = ""
)
