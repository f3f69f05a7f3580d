/*
 * Turns a tapped video cell into its MediaItem and passes it, with the cover ImageView, to
 * MediaAdapter.onMediaClick. MediaAdapter attaches this listener to each video cell's cover.
 */
package adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class VideoClickListener(private val holder: DetailViewHolder, private val adapter: MediaAdapter):View.OnClickListener{
    override fun onClick(v: View?) {
        v as ImageView
        val position=holder.bindingAdapterPosition
        if(position==RecyclerView.NO_POSITION) return
        val list=adapter.videos
        var listener=adapter.onMediaClick
        var item=if(adapter.imagesFirst){
            // Videos come first while imagesFirst is true, so the adapter position indexes videos
            // directly.
            list[position]
        }else{
            list[position - adapter.images.size]
        }
        listener.invoke(item,v)
    }
}
