package com.jalrelor.miaokaigong.job.model

import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.Video
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time. A key missing from the JSON takes the default here,
 * while lon and lat stay null rather than zero when unknown.
 */
@JsonClass(generateAdapter = true)
data class RequestPublishJob(
    @Json(name="id") val id:Int = 0,
    @Json(name="workTypeId") val workTypeId:Int = 0,
    @Json(name="subWorkTypeId") val subWorkTypeId:Int = 0,
    @Json(name="desc") val desc:String = "",
    @Json(name="proCode") val proCode:String = "",
    @Json(name="cityCode") val cityCode:String = "",
    @Json(name="areaCode") val areaCode:String = "",
    @Json(name="imgId") val imgId:String = "",
    @Json(name="contactPhone") val contactPhone:String = "",
    @Json(name="lon") val lon:Double? = null,
    @Json(name="lat") val lat:Double? = null,
    @Json(name="detailAddress") val detailAddress:String = "",
    @Json(name="images") val images:List<Image> = listOf(),
    @Json(name="videos") val videos:List<Video> = listOf(),
)
