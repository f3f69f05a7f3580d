/*
 * Reads a nation entry from JSON and lets a picker wheel list it by its name; every field defaults
 * to an empty string, so a missing field reads as "" instead of failing.
 */
package com.jalrelor.miaokaigong.comm.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.contrarywind.interfaces.IPickerViewData

@JsonClass(generateAdapter = true)
data class Nation(
    @JvmField @Json(name = "type") val type: String = "",
    @JvmField @Json(name = "code") val code: String = "",
    @JvmField @Json(name = "value") val value: String = ""
) : IPickerViewData {
    /** The nation wheel shows the nation's name. */
    override fun getPickerViewText(): String = value
}
