/*
 * Request body for submitting two identity-document strings; neither has a default, so both are
 * required.
 */
package com.jalrelor.miaokaigong.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCommitCert(
    @Json(name = "idFront")
    @JvmField val idFront: String,
    @Json(name = "idBehind")
    @JvmField val idBehind: String
)
