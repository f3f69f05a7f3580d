/*
 * MediaAdapter registers this as a plain click listener on each video cell's removeButton. It
 * finds that cell's video and passes it, with the clicked view, to onMediaLongClick.
 */
package adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalrelor.miaokaigong.core.model.MediaItem

class VideoLongClickListener(private val holder: DetailViewHolder, private val adapter: MediaAdapter):View.OnClickListener{
    override fun onClick(v: View?) {
        // The cast throws ClassCastException unless the clicked view is an ImageView.
        v as ImageView
        val position=holder.bindingAdapterPosition
        if(position==RecyclerView.NO_POSITION) return
        var item: MediaItem
        var list=adapter.videos
        val listener=adapter.onMediaLongClick
        if(adapter.imagesFirst){
            item=list[position]
        }else{
            // Otherwise videos follow the images, so position minus images.size gives the video
            // index.
            item=list[position- adapter.images.size]
        }
        listener.invoke(item,v)
    }
}
