/*
 * Describes server media by id, type, file id and URL, with shared defaults in the companion.
 */
package com.jalrelor.miaokaigong.core.model

/**
 * An image or video stored on the server (not the picker's local app.media.model.MediaItem).
 */
interface MediaItem {
    val id: Int

    fun isImage(): Boolean

    fun fileId(): String

    fun fileUrl(): String

    fun isEmpty(): Boolean

    companion object {
        /**
         * DEFAULT_IMAGE and EMPTY are the same object, so an identity check against EMPTY also
         * matches DEFAULT_IMAGE.
         */
        @JvmField
        val DEFAULT_IMAGE: Image = Image()

        /**
         * The placeholder for "no media"; isEmpty() is true only for this instance.
         */
        @JvmField
        val EMPTY: MediaItem = DEFAULT_IMAGE
    }
}
