/*
 * A parcelable pair of pixel sizes; ZERO is one shared 0 by 0 instance, and since both fields are
 * read-only it stays that way.
 */
package app.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Width and height of a medium or a view, in pixels.
 */
@Parcelize
data class MediaSize(val width: Int, val height: Int) : Parcelable {
    companion object {
        @JvmField
        val ZERO = MediaSize(0, 0)
    }
}
