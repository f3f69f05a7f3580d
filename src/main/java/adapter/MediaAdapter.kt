/*
 * Shows picked media as a RecyclerView grid of video cells, then image cells, then an optional add
 * cell at the end, with each thumbnail loaded through Coil. addMedia and removeMedia change the
 * images and videos lists, turn a list index into an adapter position and send matching insert and
 * remove notifications. refresh covers edits made straight to the lists. getItemCount,
 * getItemViewType, onBindViewHolder and the click listeners all work out positions from this same
 * layout, so any change to the lists needs a matching notify call before the next layout pass.
 */
package adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.PublishJobAddItemBinding
import app.binding.PublishJobImageBinding
import app.binding.PublishJobVideoItemBinding
import coil.ImageLoader
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.extension.RawImageViewTarget
import com.jalrelor.miaokaigong.core.model.MediaItem
import coil.transform.RoundedCornersTransformation

class MediaAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Upper limit on images plus videos. Zero or less means no limit, so the add cell is then
     * shown whenever showAddButton is true.
     */
    var maxSelectable = 0
    /**
     * Fixed at true, so every position calculation here and in the listeners takes the branch that
     * puts videos before images.
     */
    val imagesFirst = true
    /**
     * Controls both the add cell at the end and whether each media cell's remove button is
     * visible.
     */
    var showAddButton = true
    /**
     * Called by ImageClickListener and VideoClickListener with the tapped item and its cover view.
     * The default does nothing.
     */
    var onMediaClick: (item: MediaItem, view: ImageView) -> Unit = {_,_->
    }
    /**
     * Called by ImageLongClickListener and VideoLongClickListener, which onCreateViewHolder
     * attaches to the remove buttons.
     */
    var onMediaLongClick:(item:MediaItem, view: ImageView)->Unit={_,_->

    }
    var onAddClick: () -> Unit ={

    }

    val images = ArrayList<MediaItem>()
    val videos = ArrayList<MediaItem>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each branch assigns these and they are used once after the when. The else branch returns
        // first, so nothing is queued for an unknown holder type.
        val request: ImageRequest.Builder
        val imageLoader: ImageLoader
        when (holder) {

            is HeaderViewHolder -> {
                // Images start after the videos, so with 2 videos position 2 maps to images[0].
                val item = if(imagesFirst){images[position - videos.size]}else{images[position]}
                val binding = holder.binding
                if(showAddButton){
                    // INVISIBLE keeps the button's space, so the cell layout stays the same
                    // whether or not removal is offered.
                    binding.btnRemove.visibility=View.VISIBLE
                }else{
                    binding.btnRemove.visibility=View.INVISIBLE
                }
                val coverImage = binding.ivCover

                imageLoader = coverImage.context.imageLoader
                request = ImageRequest.Builder(coverImage.context)
                    .data(item.fileUrl())
                    .target(RawImageViewTarget(coverImage))
                request.scale(Scale.FILL)
                // Converts 8dp to pixels with the system display metrics, for example 16 px at
                // density 2.0. The same radius rounds all four corners.
                val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
                request.transformations(RoundedCornersTransformation(cornerRadius, cornerRadius, cornerRadius, cornerRadius))
            }

            is DetailViewHolder -> {
                val item = if(imagesFirst){
                    // Videos fill the positions from 0, so the position indexes videos directly.
                    videos[position]
                }else{
                    videos[position - images.size]
                }
                val binding = holder.binding
                if(showAddButton){
                    binding.removeButton.visibility=View.VISIBLE
                }else{binding.removeButton.visibility=View.INVISIBLE}
                val coverImage = binding.cover

                imageLoader = coverImage.context.imageLoader
                request = ImageRequest.Builder(coverImage.context)
                    .data(item.fileUrl())
                    .target(RawImageViewTarget(coverImage))
                request.scale(Scale.FILL)
                val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
                request.transformations(
                    RoundedCornersTransformation(cornerRadius,cornerRadius,cornerRadius,cornerRadius)
                )
            }

            is EmptyViewHolder -> {
                run {
                    val image = holder.binding.btnAdd
                    val drawable = R.drawable.ic_add_media
                    imageLoader = image.context.imageLoader
                    request = ImageRequest.Builder(image.context)
                        .data(drawable)
                        .target(RawImageViewTarget(image))
                    // The add cell always shows a local drawable, and Scale.FIT fits it inside the
                    // view instead of filling it.
                    request.scale(Scale.FIT)
                }
            }

            else -> return
        }
        // Coil loads the image asynchronously and hands the result to the RawImageViewTarget set
        // on the request.
        imageLoader.enqueue(request.build())
    }

    override fun getItemCount(): Int {
        // For example, 2 videos, 3 images, showAddButton true and maxSelectable 9 give 5 + 1 = 6
        // cells. With maxSelectable 5 the add cell is dropped and the count is 5.
        return videos.size + images.size +
                if (showAddButton && (maxSelectable <= 0 || getTotalCount() < maxSelectable)) {1} else {0}
    }

    override fun getItemViewType(i: Int): Int {
        // Uses the same add-cell test as getItemCount, so the add cell, when present, is always
        // the last position.
        val isAddButton = showAddButton && (maxSelectable <= 0 || getTotalCount() < maxSelectable)
        if (isAddButton && i == itemCount - 1) return MediaType.Add.ordinal
        val type = if (imagesFirst) {
            // With 2 videos and 3 images, positions 0 and 1 are videos, 2 to 4 are images and 5 is
            // the add cell.
            if (videos.isNotEmpty() && i < videos.size) {
                MediaType.Video
            } else {
                MediaType.Image
            }
        } else {
            if (images.isNotEmpty() && i < images.size) {
                MediaType.Image
            } else {
                MediaType.Video
            }
        }
        return type.ordinal
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {

        val listener: View.OnClickListener
        val view: View
        val viewHolder: RecyclerView.ViewHolder
        when (type) {
            MediaType.Add.ordinal -> {
                // The cast throws ClassCastException if the parent is not a RecyclerView.
                val binding=PublishJobAddItemBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup as RecyclerView)
                viewHolder=EmptyViewHolder(binding)
                listener=AddClickListener(this)
                view=binding.rootView
            }

            MediaType.Image.ordinal->{
                val binding=PublishJobImageBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup as RecyclerView)
                viewHolder=HeaderViewHolder(binding)
                // A tap on the cover goes to onMediaClick, while the remove button assigned below
                // goes to onMediaLongClick.
                val closeListener = ImageClickListener(viewHolder,this)
                binding.ivCover.setOnClickListener(closeListener)
                listener=ImageLongClickListener(viewHolder,this)
                view=binding.btnRemove
            }

            MediaType.Video.ordinal->{
                val binding=PublishJobVideoItemBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup as RecyclerView)
                viewHolder=DetailViewHolder(binding)
                val closeListener = VideoClickListener(viewHolder,this)
                binding.cover.setOnClickListener(closeListener)
                listener=VideoLongClickListener(viewHolder,this)
                view=binding.removeButton
            }

            else -> throw IllegalStateException("invalid viewType".toString())
        }
        // Puts the add listener on the add cell's rootView, or the long-click listener on a media
        // cell's remove button.
        view.setOnClickListener(listener)
        return viewHolder

    }

    fun getTotalCount() = images.size + videos.size

    /** Redraws every cell after images or videos changed in place. */
    fun refresh() = notifyDataSetChanged()


    /**
     * Adds a media item and notifies the adapter.
     */
    fun addMedia(item: MediaItem) {
        val isImage = item.isImage()

        val imageList = images
        val videoList = videos

        // Determine target list position in the combined RecyclerView adapter
        val position = when {
            // The position is worked out before the item is added, so it is the index just past
            // the item's block. With 2 videos and 3 images, a new image goes to 5 and a new video
            // to 2.
            isImage -> if (imagesFirst) videoList.size + imageList.size else imageList.size
            else -> if (imagesFirst) videoList.size else videoList.size + imageList.size
        }

        // Add item to relevant list
        if (item.isImage()) imageList.add(item) else videoList.add(item)

        // If adding causes us to reach the max, remove the add button
        if (showAddButton && maxSelectable > 0) {
            // The add cell sat at the old total, maxSelectable - 1. With maxSelectable 3 and 2
            // items, the add cell at 2 is reported removed before the new item's insertion is
            // reported.
            if (getTotalCount() == maxSelectable) {
                val addItemPosition = maxSelectable - 1
                notifyItemRemoved(addItemPosition)
            }
        }

        // In any case, notify the insertion of the new item
        notifyItemInserted(position)
    }

    /**
     * Removes a media item and notifies the adapter.
     */
    fun removeMedia(item: MediaItem) {

        val isImage = item.isImage()

        val mediaList = if (isImage) images else videos
        val mediaListOffset = when {
            // Gives the start of the item's block: images start after the videos, and videos start
            // at 0.
            isImage -> if (imagesFirst) videos.size else 0
            else -> if (imagesFirst) 0 else images.size
        }

        // If we can't find the index of the media item, return early
        val mediaIndex = mediaList.indexOf(item)
        // indexOf and the later remove both match by equals, so the first equal item is the one
        // removed and reported.
        if (mediaIndex == -1) return

        // Determine target list position in the combined RecyclerView adapter
        val position = mediaIndex + mediaListOffset

        // Remove the item from our local lists
        if (isImage) images.remove(item) else videos.remove(item)

        // Before this removal the grid was full and had no add cell. For example, with
        // maxSelectable 3 and 3 items, removing position 0 reports a removal at 0 and then the add
        // cell inserted at 2.
        if (showAddButton && maxSelectable > 0 && getTotalCount() == (maxSelectable - 1)) {
            // Dropping below the maximum brings the Add button back
            notifyItemRemoved(position)
            notifyItemInserted(maxSelectable - 1)
        } else {
            notifyItemRemoved(position)
        }
    }

}
