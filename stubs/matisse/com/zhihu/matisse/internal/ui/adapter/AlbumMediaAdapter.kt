// Stand-in for Matisse (com.zhihu.matisse), which is not served: the cells of the album grid.
package com.zhihu.matisse.internal.ui.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.matisse.databinding.MediaGridItemBinding
import app.media.model.MediaItem
import coil.load
import com.jalrelor.miaokaigong.R
import com.zhihu.matisse.internal.model.SelectedItemCollection
import com.zhihu.matisse.internal.ui.widget.CheckView

/**
 * A thumbnail per item with its check box, a GIF badge and a video's length.
 */
class AlbumMediaAdapter(
    private val items: List<MediaItem>,
    private val selection: SelectedItemCollection,
    private val onCheck: (MediaItem) -> Unit,
    private val onThumbnailClick: (MediaItem) -> Unit,
) : RecyclerView.Adapter<AlbumMediaAdapter.ViewHolder>() {

    class ViewHolder(val binding: MediaGridItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.matisse_media_grid_item, parent, false)
        return ViewHolder(
            MediaGridItemBinding(
                root,
                root.findViewById<CheckView>(R.id.check_view),
                root.findViewById<ImageView>(R.id.media_thumbnail),
                root.findViewById<ImageView>(R.id.gif),
                root.findViewById<TextView>(R.id.video_duration),
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.thumbnail.load(item.uri)
        binding.thumbnailGifBadge.visibility = if (item.isGif) View.VISIBLE else View.GONE
        binding.videoDuration.visibility = if (item.isVideo) View.VISIBLE else View.GONE
        binding.videoDuration.text = DateUtils.formatElapsedTime(item.duration / 1000)
        selection.showOn(binding.checkView, item)
        binding.checkView.setOnClickListener { onCheck(item) }
        binding.thumbnail.setOnClickListener { onThumbnailClick(item) }
    }
}
