/*
 * Turns rows of an album cursor into Albums. COLUMNS fixes the projection the cursor is built
 * with, and fromCursor looks up each column by name, so a cursor that lacks one of them throws.
 * isAll tells the all-media entry apart from real buckets only by its id.
 */
package app.media.model

import android.database.Cursor
import android.net.Uri

/**
 * A bucket of the device's media as the album popup lists it. The "all" album has the id [ALBUM_ID_ALL].
 */
class Album(
    @JvmField val id: String,
    @JvmField val coverUri: Uri?,
    @JvmField val name: String?,
    @JvmField val count: Long,
) {
    fun isAll(): Boolean = id == ALBUM_ID_ALL

    companion object {
        const val ALBUM_ID_ALL = "-1"
        const val COLUMN_ID = "bucket_id"
        const val COLUMN_URI = "uri"
        const val COLUMN_NAME = "bucket_display_name"
        /**
         * The number of media in the bucket, read as a long.
         */
        const val COLUMN_COUNT = "count"

        /**
         * The columns of an album cursor, in the order [fromCursor] reads them.
         */
        @JvmField
        val COLUMNS = arrayOf("_id", COLUMN_ID, COLUMN_URI, COLUMN_NAME, COLUMN_COUNT)

        /**
         * Reads the album at the cursor's current row.
         */
        fun fromCursor(cursor: Cursor): Album {
            // The uri is read first so a null value can give a null coverUri; any other string is
            // parsed.
            val uri = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_URI))
            return Album(
                cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ID)),
                uri?.let(Uri::parse),
                cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)),
                cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_COUNT)),
            )
        }
    }
}
