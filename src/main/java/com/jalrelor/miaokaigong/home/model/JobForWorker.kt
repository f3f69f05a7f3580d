package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import job.CertLevel
import job.EntCertLevel
import job.JobSource

/**
 * firstPubTime has no default, so the generated adapter rejects a payload that lacks it, as it
 * does a null on any non-nullable field. The JSON key "id" is read into jobId. If lon or lat is
 * absent it reads as 0.0, and only an explicit null leaves it null.
 */
@JsonClass(generateAdapter = true)
data class JobForWorker(
    @Json(name = "id")
    val jobId: Int = 0,
    @Json(name = "contactor")
    val contactor: String = "",
    @Json(name = "certLevel")
    val certLevel: CertLevel = CertLevel.NOT,
    @Json(name = "entCertLevel")
    val entCertLevel: EntCertLevel = EntCertLevel.NOT,
    @Json(name = "avatarUrl")
    val avatarUrl: String = "",
    @Json(name = "firstPubTime")
    val firstPubTime: Date,
    @Json(name = "desc")
    val desc: String = "",
    @Json(name = "projectDesc")
    val projectDesc: String = "",
    @Json(name = "proName")
    val proName: String = "",
    @Json(name = "cityName")
    val cityName: String = "",
    @Json(name = "areaName")
    val areaName: String = "",
    @Json(name = "workType")
    val workType: String = "",
    @Json(name = "subWorkType")
    val subWorkType: String = "",
    @Json(name = "imgUrl")
    val imgUrl: String = "",
    @Json(name = "source")
    val source: JobSource = JobSource.NORMAL,
    @Json(name = "star")
    val star: Boolean = false,
    @Json(name = "top")
    val top: Boolean = false,
    @Json(name = "topEndTime")
    val topEndTime:Date? = null,
    @Json(name = "lon")
    val lon: Double? = 0.0,
    @Json(name = "lat")
    val lat: Double? = 0.0,
    @Json(name = "detailAddress")
    val detailAddress: String =""
)
