package com.jalrelor.miaokaigong.publish.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 曝光任务
 */
@JsonClass(generateAdapter = true)
data class ResultExposureJob (
    @Json(name = "type")                            @JvmField val type: String
)
