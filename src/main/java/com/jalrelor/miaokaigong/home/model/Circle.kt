/*
 * Holds a circle's id and name, read from JSON through a Moshi-generated adapter.
 */
package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Circle(
    @Json(name = "id") @JvmField val id: String,
    @Json(name = "name") @JvmField val name: String,
)
