/*
 * MediaAdapter registers this as a plain click listener on each image cell's btnRemove. It finds
 * that cell's image the same way ImageClickListener does and hands it to onMediaLongClick.
 */
package adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ImageLongClickListener(private val holder: HeaderViewHolder, private val adapter: MediaAdapter):View.OnClickListener{
    override fun onClick(v: View?) {
        // The cast throws ClassCastException unless the clicked view is an ImageView.
        v as ImageView
        val position=holder.bindingAdapterPosition
        if(position==RecyclerView.NO_POSITION) return
        val list=adapter.images
        val listener=adapter.onMediaLongClick
        if(adapter.imagesFirst){
            listener(list[position- adapter.videos.size],v)
        }else{
            listener(list[position],v)
        }

    }
}
