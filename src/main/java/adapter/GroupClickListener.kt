package adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class GroupClickListener(private val holder: ImageViewHolder,private val adapter: MediaAdapter2) :View.OnClickListener{
    override fun onClick(v: View?) {
        v as ConstraintLayout
        // The callback receives the cover image rather than the clicked layout. Images are offset by
        // videos.size when videosFirst is true.
        val position=holder.bindingAdapterPosition
        if(position==RecyclerView.NO_POSITION) return
        val v2=holder.binding.ivCover
        if(adapter.videosFirst){
            adapter.onImageClick?.invoke(adapter.images[position-adapter.videos.size],v2)
        }else adapter.onImageClick?.invoke(adapter.images[position],v2)
    }

}
