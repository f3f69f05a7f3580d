package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @description：动态评论
 */
@JsonClass(generateAdapter = true)
data class DynamicComment(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "content") val content: String = "",
    @Json(name = "ownerId") val ownerId: Int = 0,
    @Json(name = "pubdate") val pubdate: String = "",
    @Json(name = "upvoteCount") val upvoteCount: Int = 0,
    @Json(name = "owner") val owner: CircleOwner? = null,
    @Json(name = "fmtPubdate") val fmtPubdate: String = "",
    @Json(name = "upvoted") val upvoted: Boolean = false,
    @Json(name = "deletable") val deletable: Boolean = false,
)
