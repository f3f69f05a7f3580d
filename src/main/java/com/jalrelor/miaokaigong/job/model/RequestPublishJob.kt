/*
 * Holds a job's work type, description, region codes, image id, contact phone, coordinates,
 * address and media lists as one JSON record. Moshi reads and writes it through a generated
 * adapter, with each property mapped to the JSON key of the same name.
 */
package com.jalrelor.miaokaigong.job.model

import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.Video
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When a key is absent, the generated adapter keeps the constructor default, so numbers become 0,
 * strings become empty and lists become empty, while lon and lat stay null.
 */
@JsonClass(generateAdapter = true)
data class RequestPublishJob(
    @Json(name="id") @JvmField val id:Int = 0,
    @Json(name="workTypeId") @JvmField val workTypeId:Int = 0,
    @Json(name="subWorkTypeId") @JvmField val subWorkTypeId:Int = 0,
    @Json(name="desc") @JvmField val desc:String = "",
    @Json(name="proCode") @JvmField val proCode:String = "",
    @Json(name="cityCode") @JvmField val cityCode:String = "",
    @Json(name="areaCode") @JvmField val areaCode:String = "",
    @Json(name="imgId") @JvmField val imgId:String = "",
    @Json(name="contactPhone") @JvmField val contactPhone:String = "",
    @Json(name="lon") @JvmField val lon:Double? = null,
    @Json(name="lat") @JvmField val lat:Double? = null,
    @Json(name="detailAddress") @JvmField val detailAddress:String = "",
    @Json(name="images") @JvmField val images:List<Image> = listOf(),
    @Json(name="videos") @JvmField val videos:List<Video> = listOf(),
)
