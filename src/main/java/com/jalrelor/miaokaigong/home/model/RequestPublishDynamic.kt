/*
 * Request body for publishing a dynamic, serialized by a Moshi-generated adapter: text content,
 * attached images, optional lon and lat strings, and a toSquare flag.
 */
package com.jalrelor.miaokaigong.home.model

import com.jalrelor.miaokaigong.core.model.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestPublishDynamic(
    @Json(name = "content")
    @JvmField val content: String,
    @Json(name = "images")
    @JvmField val images: List<Image>,
    @Json(name = "lon")
    @JvmField val lon: String?,
    @Json(name = "lat")
    @JvmField val lat: String?,
    @Json(name = "toSquare")
    @JvmField val toSquare: Boolean
)
