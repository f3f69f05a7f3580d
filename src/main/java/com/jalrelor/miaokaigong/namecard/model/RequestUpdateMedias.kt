package com.jalrelor.miaokaigong.namecard.model

import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.Video
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * RequestUpdateMedias
 * 师傅名片更新媒体资源请求模型
 * @param images List<Image> 图片列表
 * @param videos List<Video> 视频列表
 */
@JsonClass(generateAdapter = true)
data class RequestUpdateMedias(
    /** 图片列表 */
    @Json(name = "images")
    @JvmField val images: List<Image> = emptyList(),

    /** 视频列表 */
    @Json(name = "videos")
    @JvmField val videos: List<Video> = emptyList(),
)
