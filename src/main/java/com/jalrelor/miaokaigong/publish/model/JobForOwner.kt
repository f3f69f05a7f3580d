package com.jalrelor.miaokaigong.publish.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalrelor.miaokaigong.home.model.JobSource
import app.job.JobStatus
import java.util.Date

// 工单，给工单发布者用的
@JsonClass(generateAdapter = true)
data class JobForOwner(
    // 工单id
    @Json(name = "id")
    val id: Int = 0,
    // 一级工种id
    @Json(name = "workTypeId")
    val workTypeId: Int = 0,
    // 一级工种名
    @Json(name = "workType")
    val workType: String = "",
    // 二级工种id
    @Json(name = "subWorkTypeId")
    val subWorkTypeId: Int = 0,
    // 二级工种名
    @Json(name = "subWorkType")
    val subWorkType: String = "",
    // 需求描述
    @Json(name = "desc")
    val desc: String = "",
    // 项目概述
    @Json(name = "projectDesc")
    val projectDesc: String = "",
    // 省份编号
    @Json(name = "proCode")
    val proCode: String = "",
    // 省份名称
    @Json(name = "proName")
    val proName: String = "",
    // 城市编号
    @Json(name = "cityCode")
    val cityCode: String = "",
    // 城市名称
    @Json(name = "cityName")
    val cityName: String = "",
    // 地区编号
    @Json(name = "areaCode")
    val areaCode: String = "",
    // 地区名称
    @Json(name = "areaName")
    val areaName: String = "",
    // 需求描述图片的id
    @Json(name = "imgId")
    val imgId: String = "",
    // 需求描述图片的url
    @Json(name = "imgUrl")
    val imgUrl: String = "",
    // 工单状态
    @Json(name = "state")
    var state: JobStatus = JobStatus.CLOSED,
    // 首次发布时间
    @Json(name = "firstPubTime")
    val firstPubTime: Date = Date(),
    // 最新发布时间
    @Json(name = "lastPubTime")
    val lastPubTime: Date = Date(),
    // 联系电话
    @Json(name = "contactPhone")
    val contactPhone: String = "",
    // 工单来源
    @Json(name = "source")
    val source: JobSource = JobSource.NORMAL,
    // 是否置顶
    @Json(name = "top")
    var top: Boolean = false,
    // 置顶结束日期, top为false时，topEndTime为空
    @Json(name = "topEndTime")
    var topEndTime: Date? = null,
    // 浏览次数
    @Json(name = "viewedCount")
    val viewedCount: Int = 0,
    // 经度（时间方向 -180 0 180）
    @Json(name = "lon")
    val lon: Double? = 0.0,
    // 纬度（上下北极 -90 0 90）
    @Json(name = "lat")
    val lat: Double? = 0.0,
    // 详细地址
    @Json(name = "detailAddress")
    val detailAddress: String = ""
)
