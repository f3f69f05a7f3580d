/*
 * Moshi-mapped image record that exposes imgId and imgUrl through MediaItem, so callers can handle
 * images and videos alike.
 */
package com.jalrelor.miaokaigong.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalrelor.miaokaigong.core.model.MediaItem

@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "id")
    override val id: Int = 0,
    @Json(name = "imgId")
    @JvmField val imgId: String = "",
    @Json(name = "imgDesc")
    @JvmField val imgDesc: String = "",
    @Json(name = "imgUrl")
    @JvmField val imgUrl: String = ""
) : MediaItem {
    override fun isImage() = true

    override fun fileId(): String = imgId

    override fun fileUrl(): String = imgUrl

    /**
     * Identity check: only the shared MediaItem.EMPTY instance counts as empty, and a newly built
     * Image with all-default fields does not.
     */
    override fun isEmpty() = this === MediaItem.EMPTY
}
