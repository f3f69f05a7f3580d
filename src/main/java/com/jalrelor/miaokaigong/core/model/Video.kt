/*
 * Moshi-mapped video record that exposes videoId and videoUrl through MediaItem, letting callers
 * treat it like an image.
 */
package com.jalrelor.miaokaigong.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalrelor.miaokaigong.core.model.MediaItem

@JsonClass(generateAdapter = true)
data class Video(
    @Json(name = "id")
    override val id: Int = 0,
    @Json(name = "videoId")
    @JvmField val videoId: String = "",
    @Json(name = "videoDesc")
    @JvmField val videoDesc: String = "",
    @Json(name = "videoUrl")
    @JvmField val videoUrl: String = ""
) : MediaItem {
    override fun isImage() = false

    override fun fileId(): String = videoId

    override fun fileUrl(): String = videoUrl

    /**
     * Identity check: only the shared MediaItem.EMPTY instance is empty, and a newly built Video
     * with blank default fields is not.
     */
    override fun isEmpty() = this === MediaItem.EMPTY
}
