/*
 * Shows videos and images in one RecyclerView. getItemViewType splits positions into a video block
 * and an image block. onCreateViewHolder inflates the matching layout and click listener for each
 * block. onBindViewHolder maps a position back to an index in videos or images and loads a cover
 * through Coil, scaled to fill and with 8dp rounded corners. Both lists are public fields read on
 * every call, so they must be replaced together and followed by a notify call.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;

import android.content.res.Resources;
import android.util.TypedValue;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NameCardImageItemBinding;
import app.binding.VideoCardBinding;

import com.jalrelor.miaokaigong.core.model.Image;
import com.jalrelor.miaokaigong.core.model.Video;

import java.util.List;

public final class MediaAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public kotlin.jvm.functions.Function2<? super Image, ? super ImageView, kotlin.Unit> onImageClick;

    public kotlin.jvm.functions.Function2<? super Video, ? super ImageView, kotlin.Unit> onVideoClick;

    // When set, videos are listed before images.
    public final boolean videosFirst;

    /**
     * Empty until a caller assigns a list, and read by getItemCount, getItemViewType and binding
     * alike.
     */
    public List<Image> images;

    public List<Video> videos;

    public MediaAdapter2() {
        // Always true for this class, so videos take positions 0 to videos.size()-1 and images
        // follow.
        videosFirst = true;
        images = kotlin.collections.CollectionsKt.emptyList();
        videos = kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, which comes from the view type chosen in getItemViewType, decides
        // which list the position indexes.
        boolean isImage = holder instanceof ImageViewHolder;
        boolean videosFirst = this.videosFirst;
        coil.ImageLoader imageLoader;
        coil.request.ImageRequest.Builder builder;
        if (isImage) {
            // Images come after the videos, so the video count is subtracted: with 2 videos and 3
            // images, position 2 reads images[0] and position 4 reads images[2].
            Image image = images.get(videosFirst ? position - videos.size() : position);
            ImageView imageView = ((ImageViewHolder) holder).binding.ivCover;
            String url = image.imgUrl;
            imageLoader = coil.Coil.imageLoader(imageView.getContext());
            builder = new coil.request.ImageRequest.Builder(imageView.getContext());
            builder.data(url);
            builder.target(imageView);
            builder.scale(coil.size.Scale.FILL);
            // Converts 8dp to pixels with the system display metrics, so on a 2.0 density screen
            // every corner gets a 16px radius.
            float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, Resources.getSystem().getDisplayMetrics());
            builder.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
        } else {
            // onCreateViewHolder builds only image and video holders, so this return is a guard
            // for any other holder type.
            if (!(holder instanceof VideoViewHolder)) {
                return;
            }
            // With videos first the position is already the video index, and only when images lead
            // is images.size() subtracted.
            Video video = videos.get(!videosFirst ? position - images.size() : position);
            ImageView imageView = ((VideoViewHolder) holder).binding.ivCover;
            // The cover is requested from the video URL itself, so Coil must be able to decode a
            // frame from that source.
            String url = video.videoUrl;
            imageLoader = coil.Coil.imageLoader(imageView.getContext());
            builder = new coil.request.ImageRequest.Builder(imageView.getContext());
            builder.data(url);
            builder.target(imageView);
            builder.scale(coil.size.Scale.FILL);
            float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, Resources.getSystem().getDisplayMetrics());
            builder.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
        }
        imageLoader.enqueue(builder.build());
    }

    @Override
    public final int getItemCount() {
        int size = images.size();
        // Each video and each image takes exactly one row, and there are no header or footer rows.
        return videos.size() + size;
    }

    @Override
    public final int getItemViewType(int position) {
        // With videos first, a position is an image once it passes the last video, or always if
        // there are no videos. For example, with 2 videos, positions 0 and 1 are Video and 2
        // onward are Image.
        return ((videosFirst ? videos.isEmpty() || position >= videos.size()
                : !images.isEmpty() && position < images.size()) ? MediaType.Image
                : MediaType.Video).ordinal();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View.OnClickListener listener;
        View root;
        // Only the Image and Video ordinals are accepted, and any other view type, including Add,
        // throws below.
        if (viewType == MediaType.Image.ordinal()) {
            NameCardImageItemBinding binding = NameCardImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
            ImageViewHolder imageHolder = new ImageViewHolder(binding);
            holder = imageHolder;
            listener = new GroupClickListener(imageHolder, this);
            root = binding.root;
        } else {
            if (viewType != MediaType.Video.ordinal()) {
                throw new IllegalStateException("unknown viewType");
            }
            VideoCardBinding binding = VideoCardBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
            VideoViewHolder videoHolder = new VideoViewHolder(binding);
            holder = videoHolder;
            listener = new VideoCardClickListener(videoHolder, this);
            // The video card binding exposes rootView rather than root, and either view gets the
            // listener set after the branch.
            root = binding.rootView;
        }
        root.setOnClickListener(listener);
        return holder;
    }
}
