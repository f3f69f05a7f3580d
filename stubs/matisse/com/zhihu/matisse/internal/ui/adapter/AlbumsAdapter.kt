// Stand-in for Matisse (com.zhihu.matisse), which is not served: the rows of the album popup.
package com.zhihu.matisse.internal.ui.adapter

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter
import android.widget.TextView
import app.media.model.Album
import com.jalrelor.miaokaigong.R

/**
 * One line per album: its name and how many items it holds.
 */
class AlbumsAdapter(context: Context) : CursorAdapter(context, null, false) {
    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        val album = Album.fromCursor(cursor)
        val name = if (album.isAll()) context.getString(R.string.album_name_all) else album.name
        (view as TextView).text = "$name (${album.count})"
    }
}
