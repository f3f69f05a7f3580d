package com.jalrelor.miaokaigong.job.model

import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.Video
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import enums.JobSource
import enums.JobStatus

/**
 * Moshi generates this adapter, and any key missing from the JSON takes its default. A missing
 * state reads as JobStatus.CLOSED and a missing source as JobSource.NORMAL. firstPubTime and
 * lastPubTime fall back to the parse time. Unlike in JobDetail, lon, lat and viewedCount default
 * to null, so a missing value differs from zero.
 */
@JsonClass(generateAdapter = true)
data class JobForOwnerDetail(
    @Json(name = "id")
    val id: Int = 0,
    // Basic Info
    @Json(name = "workTypeId")
    val workTypeId: Int = 0,
    @Json(name = "workType")
    val workType: String = "",
    @Json(name = "subWorkTypeId")
    val subWorkTypeId: Int = 0,
    @Json(name = "subWorkType")
    val subWorkType: String = "",
    @Json(name = "desc")
    val desc: String = "",
    @Json(name = "proCode")
    val proCode: String = "",
    @Json(name = "proName")
    val proName: String = "",
    @Json(name = "cityCode")
    val cityCode: String = "",
    @Json(name = "cityName")
    val cityName: String = "",
    @Json(name = "areaCode")
    val areaCode: String = "",
    @Json(name = "areaName")
    val areaName: String = "",
    @Json(name = "imgId")
    val imgId: String = "",
    @Json(name = "imgUrl")
    val imgUrl: String = "",
    @Json(name = "state")
    val state: JobStatus = JobStatus.CLOSED,
    @Json(name = "firstPubTime")
    val firstPubTime: Date = Date(),
    @Json(name = "lastPubTime")
    val lastPubTime: Date = Date(),

    @Json(name = "contactPhone")
    val contactPhone: String = "",
    @Json(name = "source")
    val source: JobSource = JobSource.NORMAL,
    @Json(name = "top")
    val top: Boolean = false,
    @Json(name = "topEndTime")
    val topEndTime: Date? = null,
    @Json(name = "viewedCount")
    val viewedCount: Int? = null,
    @Json(name = "lon")
    val lon: Double? = null,
    @Json(name = "lat")
    val lat: Double? = null,
    @Json(name = "detailAddress")
    val detailAddress: String = "",
    // Attachment
    @Json(name = "images")
    val images: List<Image> = listOf(),
    @Json(name = "videos")
    val videos: List<Video> = listOf()
)
