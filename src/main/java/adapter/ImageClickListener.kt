/*
 * Turns a tapped image cell into its MediaItem and passes it, with the tapped ImageView, to
 * MediaAdapter.onMediaClick. MediaAdapter attaches this listener to each image cell's ivCover.
 */
package adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ImageClickListener(private val holder: HeaderViewHolder, private val adapter: MediaAdapter): View.OnClickListener{
    override fun onClick(v: View?) {
        v as ImageView
        val position= holder.bindingAdapterPosition
        if(position==RecyclerView.NO_POSITION) return
        val list1 = adapter.images
        var listener = adapter.onMediaClick
        if (adapter.imagesFirst){
            // With imagesFirst true, images sit after the videos, so with 2 videos position 3
            // gives images[1].
            listener(list1[position - adapter.videos.size],v)
        }else{
            listener(list1[position],v)
        }

    }

}
