package com.jalrelor.miaokaigong.viewrecord.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import com.jalrelor.miaokaigong.core.account.model.CertLevel
import enums.EntCertLevel
import com.jalrelor.miaokaigong.home.model.JobSource

/**
 * 收藏的求职信息
 */
@JsonClass(generateAdapter = true)
data class JobForWorkerForStar(
    @Json(name = "id") @JvmField val id: Int = 0,
    @Json(name = "contactor") @JvmField val contactor: String = "",
    @Json(name = "certLevel") @JvmField val certLevel: CertLevel = CertLevel.NOT,
    @Json(name = "entCertLevel") @JvmField val entCertLevel: EntCertLevel = EntCertLevel.NOT,
    @Json(name = "entName") @JvmField val entName: String = "",
    @Json(name = "avatarUrl") @JvmField val avatarUrl: String = "",
    @Json(name = "firstPubTime") @JvmField val firstPubTime: Date = Date(),
    @Json(name = "desc") @JvmField val desc: String = "",
    @Json(name = "projectDesc") @JvmField val projectDesc: String = "",
    @Json(name = "proName") @JvmField val proName: String = "",
    @Json(name = "cityName") @JvmField val cityName: String = "",
    @Json(name = "areaName") @JvmField val areaName: String = "",
    @Json(name = "workType") @JvmField val workType: String = "",
    @Json(name = "subWorkType") @JvmField val subWorkType: String = "",
    @Json(name = "imgUrl") @JvmField val imgUrl: String = "",
    @Json(name = "source") @JvmField val source: JobSource = JobSource.NORMAL,
    @Json(name = "star") @JvmField var star: Boolean = false,//是否收藏
    @Json(name = "top") @JvmField val top: Boolean = false,//是否置顶
    @Json(name = "topEndTime") @JvmField val topEndTime: Date? = null,//置顶结束时间
    @Json(name = "lon") @JvmField val lon: Double? = null,
    @Json(name = "lat") @JvmField val lat: Double? = null,
    @Json(name = "detailAddress") @JvmField val detailAddress: String = "",
    @Json(name = "fromExposure") @JvmField val fromExposure: Boolean = false,
    @Json(name = "contactPhone") @JvmField val contactPhone: String = "",
    @Json(name = "invalid") @JvmField val invalid: Boolean = false,
    @Json(name = "invalidReason") @JvmField val invalidReason: String = ""
)
