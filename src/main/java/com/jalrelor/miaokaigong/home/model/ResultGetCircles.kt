/*
 * Moshi-parsed response that wraps the Circle list found under the circles key.
 */
package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultGetCircles(
    @Json(name = "circles")
    @JvmField val circles: List<Circle>
)
