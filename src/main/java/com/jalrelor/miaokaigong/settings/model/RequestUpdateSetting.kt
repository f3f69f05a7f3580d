/*
 * Request body for a settings update; both flags default to null, so a caller can set just one of
 * them.
 */
package com.jalrelor.miaokaigong.settings.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestUpdateSetting(
    @Json(name = "sysInfoRcmd")
    @JvmField val sysInfoRcmd: Boolean? = null,
    @Json(name = "personalizedRcmd")
    @JvmField val personalizedRcmd: Boolean? = null
)
