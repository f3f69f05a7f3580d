package com.jalrelor.miaokaigong.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import media.MediaItem

@JsonClass(generateAdapter = true)
data class Video(
    @Json(name = "id")
    override val id: Int = 0,
    @Json(name = "videoId")
    val videoId: String = "",
    @Json(name = "videoDesc")
    val videoDesc: String = "",
    @Json(name = "videoUrl")
    val videoUrl: String = ""
) : MediaItem {
    /**
     * Always false, so callers treat every Video as non-image media.
     */
    override fun isImage() = false

    override fun fileId(): String = videoId

    override fun fileUrl(): String = videoUrl

    /**
     * Identity check: only the MediaItem.EMPTY instance counts as empty, not a Video with default
     * fields.
     */
    override fun isEmpty() = this === MediaItem.EMPTY
}
