/*
 * Describes one MediaStore entry by id, MIME type, content URI, size and duration, and carries it
 * through a Parcel. fromCursor reads one cursor row, and the four-argument constructor derives the
 * URI from the MIME type through uriFor. writeToParcel and the Parcel constructor use the same
 * field order, with the URI stored as a nested Parcelable.
 */
package app.media.model

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import com.zhihu.matisse.MimeType

data class MediaItem(
    val id: Long,
    val mimeType: String?,
    val uri: Uri,
    val size: Long,
    val duration: Long,
) : Parcelable {

    /**
     * Builds the URI from the id and MIME type, so callers reading MediaStore rows need not supply
     * one.
     */
    constructor(
        id: Long,
        mimeType: String?,
        size: Long,
        duration: Long,
    ) : this(id, mimeType, uriFor(id, mimeType), size, duration)

    val isGif: Boolean get() = mimeType == MimeType.GIF.toString()
    /**
     * A null MIME type makes both isImage and isVideo false.
     */
    val isImage: Boolean get() = mimeType?.startsWith("image") ?: false
    val isVideo: Boolean get() = mimeType?.startsWith("video") ?: false

    /**
     * Reads fields in the exact order writeToParcel writes them: id, MIME type, URI, size,
     * duration.
     */
    constructor(p: Parcel) : this(
        p.readLong(), p.readString(), readUri(p),
        p.readLong(), p.readLong()
    )

    override fun toString(): String {
        // An id of -1 is reported as a capture.
        return "MediaItem(id=$id, mimeType='$mimeType', uri=$uri, size=$size, duration=$duration" +
                ", isCapture=${id == -1L}, isImage=$isImage, isGif=$isGif, isVideo=$isVideo)"
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(mimeType)
        dest.writeParcelable(uri, 0)
        dest.writeLong(size)
        dest.writeLong(duration)
    }

    object MediaItemCreator : Parcelable.Creator<MediaItem> {


        override fun createFromParcel(source: Parcel): MediaItem {
            return MediaItem(source)
        }

        override fun newArray(size: Int): Array<MediaItem?> = arrayOfNulls(size)
        /**
         * Each getColumnIndexOrThrow throws IllegalArgumentException if the cursor's projection
         * lacks that column.
         */
        fun fromCursor(cursor: Cursor): MediaItem {
            val id =
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
            val mimeType =
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE))
            val size =
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))
            val duration =
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION))

            return MediaItem(id, mimeType, size, duration)
        }
    }

    companion object {
        /**
         * Picks the collection by MIME prefix and appends the id: "image/jpeg" with id 42 gives
         * the image collection's URI ending in /42, while a null or other type uses the generic
         * external files URI.
         */
        private fun uriFor(
            mediaId: Long,
            mimeType: String?,
        ): Uri {
            val collection = when {
                mimeType?.startsWith("image") == true -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                mimeType?.startsWith("video") == true -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                else -> MediaStore.Files.getContentUri("external")
            }
            return ContentUris.withAppendedId(collection, mediaId)
        }

        /**
         * API 33 and later use the typed readParcelable overload; the cast throws if the Parcel
         * holds a null URI.
         */
        private fun readUri(p: Parcel) = when {
            Build.VERSION.SDK_INT >= 33 -> p.readParcelable(Uri::class.java.classLoader, Uri::class.java)
            else -> p.readParcelable<Uri>(null)
        } as Uri

        @JvmField
        val CREATOR = MediaItemCreator
    }
}
