package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @description：动态评论
 */
@JsonClass(generateAdapter = true)
data class DynamicComment(
    @Json(name = "id") @JvmField val id: Int = 0,
    @Json(name = "content") @JvmField val content: String = "",
    @Json(name = "ownerId") @JvmField val ownerId: Int = 0,
    @Json(name = "pubdate") @JvmField val pubdate: String = "",
    @Json(name = "upvoteCount") @JvmField val upvoteCount: Int = 0,
    @Json(name = "owner") @JvmField val owner: CircleOwner? = null,
    @Json(name = "fmtPubdate") @JvmField val fmtPubdate: String = "",
    @Json(name = "upvoted") @JvmField val upvoted: Boolean = false,
    @Json(name = "deletable") @JvmField val deletable: Boolean = false,
)
