package com.jalrelor.miaokaigong.comm.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.contrarywind.interfaces.IPickerViewData

/**
 * A dictionary entry: its type (e.g. "LAW_AID"), code and shown value.
 */
@JsonClass(generateAdapter = true)
data class DictItem(
    @JvmField @Json(name = "type") val type: String,
    @JvmField @Json(name = "code") val code: String,
    @JvmField @Json(name = "value") val value: String
) : IPickerViewData {
    /** The wheel of the type picker shows the entry's value. */
    override fun getPickerViewText(): String = value
}
