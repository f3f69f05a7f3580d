/*
 * Describes one job listing as shown to a worker, decoded from JSON by a Moshi-generated adapter
 * and exposed to Java as plain fields through @JvmField. The JSON key id fills jobId, and every
 * other key matches its property name. The certificate levels and the source are read into the
 * CertLevel, EntCertLevel and JobSource enums.
 */
package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import com.jalrelor.miaokaigong.core.account.model.CertLevel
import enums.EntCertLevel
import com.jalrelor.miaokaigong.home.model.JobSource

/**
 * firstPubTime has no default, so JSON without it cannot be decoded. Every other key falls back to
 * its default when absent, such as CertLevel.NOT, JobSource.NORMAL, false or an empty string. An
 * absent topEndTime gives null, while absent lon and lat give 0.0 rather than null.
 */
@JsonClass(generateAdapter = true)
data class JobForWorker(
    @Json(name = "id")
    @JvmField val jobId: Int = 0,
    @Json(name = "contactor")
    @JvmField val contactor: String = "",
    @Json(name = "certLevel")
    @JvmField val certLevel: CertLevel = CertLevel.NOT,
    @Json(name = "entCertLevel")
    @JvmField val entCertLevel: EntCertLevel = EntCertLevel.NOT,
    @Json(name = "avatarUrl")
    @JvmField val avatarUrl: String = "",
    @Json(name = "firstPubTime")
    @JvmField val firstPubTime: Date,
    @Json(name = "desc")
    @JvmField val desc: String = "",
    @Json(name = "projectDesc")
    @JvmField val projectDesc: String = "",
    @Json(name = "proName")
    @JvmField val proName: String = "",
    @Json(name = "cityName")
    @JvmField val cityName: String = "",
    @Json(name = "areaName")
    @JvmField val areaName: String = "",
    @Json(name = "workType")
    @JvmField val workType: String = "",
    @Json(name = "subWorkType")
    @JvmField val subWorkType: String = "",
    @Json(name = "imgUrl")
    @JvmField val imgUrl: String = "",
    @Json(name = "source")
    @JvmField val source: JobSource = JobSource.NORMAL,
    @Json(name = "star")
    @JvmField val star: Boolean = false,
    @Json(name = "top")
    @JvmField val top: Boolean = false,
    @Json(name = "topEndTime")
    @JvmField val topEndTime:Date? = null,
    @Json(name = "lon")
    @JvmField val lon: Double? = 0.0,
    @Json(name = "lat")
    @JvmField val lat: Double? = 0.0,
    @Json(name = "detailAddress")
    @JvmField val detailAddress: String =""
)
