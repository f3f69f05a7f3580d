/*
 * Holds the owner's view of one job posting as decoded from JSON by Moshi's generated adapter.
 * Beside each display name it keeps the matching id or code (workTypeId with workType, proCode
 * with proName, cityCode, areaCode, imgId). It also carries the posting's state, last publish time
 * and view count. Moshi has no built-in Date adapter, so the Moshi instance that reads this needs
 * one registered for the three Date fields.
 */
package com.jalrelor.miaokaigong.job.model

import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.Video
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import com.jalrelor.miaokaigong.home.model.JobSource
import app.job.JobStatus

@JsonClass(generateAdapter = true)
data class JobForOwnerDetail(
    @Json(name = "id")
    @JvmField val id: Int = 0,
    // Basic Info
    @Json(name = "workTypeId")
    @JvmField val workTypeId: Int = 0,
    @Json(name = "workType")
    @JvmField val workType: String = "",
    @Json(name = "subWorkTypeId")
    @JvmField val subWorkTypeId: Int = 0,
    @Json(name = "subWorkType")
    @JvmField val subWorkType: String = "",
    @Json(name = "desc")
    @JvmField val desc: String = "",
    @Json(name = "proCode")
    @JvmField val proCode: String = "",
    @Json(name = "proName")
    @JvmField val proName: String = "",
    @Json(name = "cityCode")
    @JvmField val cityCode: String = "",
    @Json(name = "cityName")
    @JvmField val cityName: String = "",
    @Json(name = "areaCode")
    @JvmField val areaCode: String = "",
    @Json(name = "areaName")
    @JvmField val areaName: String = "",
    @Json(name = "imgId")
    @JvmField val imgId: String = "",
    @Json(name = "imgUrl")
    @JvmField val imgUrl: String = "",
    @Json(name = "state")
    @JvmField val state: JobStatus = JobStatus.CLOSED,
    @Json(name = "firstPubTime")
    @JvmField val firstPubTime: Date = Date(),
    @Json(name = "lastPubTime")
    @JvmField val lastPubTime: Date = Date(),

    @Json(name = "contactPhone")
    @JvmField val contactPhone: String = "",
    @Json(name = "source")
    @JvmField val source: JobSource = JobSource.NORMAL,
    @Json(name = "top")
    @JvmField val top: Boolean = false,
    @Json(name = "topEndTime")
    @JvmField val topEndTime: Date? = null,
    @Json(name = "viewedCount")
    @JvmField val viewedCount: Int? = null,
    @Json(name = "lon")
    @JvmField val lon: Double? = null,
    @Json(name = "lat")
    @JvmField val lat: Double? = null,
    @Json(name = "detailAddress")
    @JvmField val detailAddress: String = "",
    // Attachment
    @Json(name = "images")
    @JvmField val images: List<Image> = listOf(),
    @Json(name = "videos")
    @JvmField val videos: List<Video> = listOf()
)
