/*
 * Moshi-parsed certificate record with numeric id and type plus certId and certUrl strings; the
 * generated adapter rejects JSON missing any field.
 */
package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCert(
    @Json(name = "id")
    @JvmField val id: Int,
    @Json(name = "certId")
    @JvmField val certId: String,
    @Json(name = "type")
    @JvmField val type: Int,
    @Json(name = "certUrl")
    @JvmField val certUrl: String
)
