// Stand-in for Matisse (com.zhihu.matisse), which is not served: reads the device's media from MediaStore.
package com.zhihu.matisse.internal.loader

import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.provider.MediaStore
import app.media.model.Album
import app.media.model.MediaItem
import com.zhihu.matisse.MimeType

/**
 * The device's pictures and videos of the requested types, newest first, with the album (bucket)
 * each one lies in.
 */
class MediaStoreLoader private constructor(private val entries: List<Entry>) {
    private class Entry(val item: MediaItem, val bucketId: String, val bucketName: String?)

    /**
     * The "all" album first, then one album per bucket in the order their newest item comes.
     */
    fun albums(): Cursor {
        val cursor = MatrixCursor(Album.COLUMNS)
        cursor.addRow(arrayOf<Any?>(0L, Album.ALBUM_ID_ALL, entries.firstOrNull()?.item?.uri?.toString(), null, entries.size.toLong()))
        entries.groupBy { it.bucketId }.values.forEachIndexed { index, bucket ->
            val first = bucket.first()
            cursor.addRow(arrayOf<Any?>(index + 1L, first.bucketId, first.item.uri.toString(), first.bucketName, bucket.size.toLong()))
        }
        return cursor
    }

    /**
     * The items of the album with [albumId], newest first.
     */
    fun itemsIn(albumId: String): List<MediaItem> =
        entries.filter { albumId == Album.ALBUM_ID_ALL || it.bucketId == albumId }.map { it.item }

    companion object {
        private val PROJECTION = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
        )

        /**
         * Queries MediaStore; runs off the main thread.
         */
        fun load(context: Context, mimeTypes: Set<MimeType>): MediaStoreLoader {
            val names = mimeTypes.map { it.toString() }
            val selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN (" + names.joinToString { "?" } + ")"
            val entries = ArrayList<Entry>()
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                PROJECTION,
                selection,
                names.toTypedArray(),
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC",
            )?.use { cursor ->
                val bucketId = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)
                val bucketName = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                while (cursor.moveToNext()) {
                    val item = MediaItem.MediaItemCreator.fromCursor(cursor)
                    // A provider may ignore the selection; only the requested types are listed.
                    if (item.mimeType !in names) continue
                    entries.add(Entry(item, cursor.getString(bucketId) ?: "", cursor.getString(bucketName)))
                }
            }
            return MediaStoreLoader(entries)
        }
    }
}
