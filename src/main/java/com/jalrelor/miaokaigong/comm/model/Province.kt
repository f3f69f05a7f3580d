/*
 * Reads a province with its code, name and cities from JSON; no field has a default, so Moshi
 * rejects a province missing any of them.
 */
package com.jalrelor.miaokaigong.comm.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Province(
    @JvmField @Json(name = "code") val code: String,
    @JvmField @Json(name = "name") val name: String,
    @JvmField @Json(name = "cities") val cities: List<City>
)
