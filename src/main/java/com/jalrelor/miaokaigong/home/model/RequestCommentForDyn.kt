/*
 * Request body for posting a comment; neither field has a default, so both must be given.
 */
package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCommentForDyn(
    @Json(name = "dynId")
    @JvmField val dynId: Int,
    @Json(name = "content")
    @JvmField val content: String
)
