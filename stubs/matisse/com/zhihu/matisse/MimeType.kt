// Stand-in for Matisse (com.zhihu.matisse), which is not served: the media types a pick may ask for.
package com.zhihu.matisse

import java.util.EnumSet

/**
 * A media type the picker lists; toString() gives its MIME name as MediaStore stores it.
 */
enum class MimeType(private val mimeTypeName: String) {
    /**
     * Fewer types than Matisse, which also lists MPEG, QUICKTIME and more.
     */
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),
    MP4("video/mp4");

    override fun toString(): String = mimeTypeName

    companion object {
        /**
         * The picture types; only GIF when onlyGif is set.
         */
        @JvmStatic
        fun ofImage(onlyGif: Boolean): Set<MimeType> =
            if (onlyGif) EnumSet.of(GIF) else EnumSet.of(JPEG, PNG, GIF, BMP, WEBP)
    }
}
