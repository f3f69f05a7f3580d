/*
 * Maps a video card's adapter position back to an index in videos before calling onVideoClick.
 * When images come first, their count is subtracted: with three images, position 4 is videos[1].
 * Nothing is called while the position is NO_POSITION.
 */
package adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * A video card's click in MediaAdapter2: passes the video and the card's image to onVideoClick.
 * Videos index directly when they come first, otherwise after the images.
 */
class VideoCardClickListener(private val holder: VideoViewHolder, private val adapter: MediaAdapter2) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val video = if (adapter.videosFirst) adapter.videos[position] else adapter.videos[position - adapter.images.size]
        adapter.onVideoClick?.invoke(video, holder.binding.ivCover)
    }
}
