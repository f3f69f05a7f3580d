package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.node.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NameCardImageItemBinding;
import app.binding.VideoCardBinding;

import com.jalrelor.miaokaigong.core.model.Image;
import com.jalrelor.miaokaigong.core.model.Video;
import com.jalrelor.miaokaigong.job.data.MediaViewType;

import java.util.List;

/**
 * Shows videos and images in one list; the item count is the sum of both sizes.
 */
public final class MediaAdapter2 extends RecyclerView.f_2<RecyclerView.d0_2> {

    public va.p_2<? super Image, ? super ImageView, ma.q_2> onImageClick;

    public va.p_2<? super Video, ? super ImageView, ma.q_2> onVideoClick;

    // When set, videos are listed before images.
    public final boolean videosFirst;

    public List<Image> images;

    public List<Video> videos;

    /**
     * The only constructor sets videosFirst to true, so images always follow videos here.
     */
    public MediaAdapter2() {
        videosFirst = true;
        images = kotlin.collections.r_2.INSTANCE;
        videos = kotlin.collections.r_2.INSTANCE;
    }

    @Override
    public final void o(RecyclerView.d0_2 holder, int position) {
        boolean isImage = holder instanceof ImageViewHolder;
        boolean videosFirst = this.videosFirst;
        coil.g_2 imageLoader;
        coil.request.g_2.a_2 builder;
        if (isImage) {
            // With videos first, the videos ahead are subtracted. Example: 3 videos, position 4
            // gives image 1.
            Image image = images.get(videosFirst ? position - videos.size() : position);
            ImageView imageView = ((ImageViewHolder) holder).binding.image;
            String url = image.url;
            imageLoader = coil.a_2.V(imageView.getContext());
            builder = new coil.request.g_2.a_2(imageView.getContext());
            builder.a_7 = url;
            builder.d(imageView);
            builder.a_31 = coil.size.g_2.FILL;
            float radius = x_2.l(1, 8);
            builder.e(new i3.c_2(radius, radius, radius, radius));
        } else {
            // Holders of any other type bind nothing.
            if (!(holder instanceof VideoViewHolder)) {
                return;
            }
            // With images first, the images ahead are subtracted. Example: 2 images, position 2
            // gives video 0.
            Video video = videos.get(!videosFirst ? position - images.size() : position);
            ImageView imageView = ((VideoViewHolder) holder).binding.image;
            String url = video.url;
            imageLoader = coil.a_2.V(imageView.getContext());
            builder = new coil.request.g_2.a_2(imageView.getContext());
            builder.a_7 = url;
            builder.d(imageView);
            builder.a_31 = coil.size.g_2.FILL;
            float radius = x_2.l(1, 8);
            builder.e(new i3.c_2(radius, radius, radius, radius));
        }
        imageLoader.a(builder.a());
    }

    @Override
    public final int f() {
        int size = images.size();
        return videos.size() + size;
    }

    @Override
    public final int h(int position) {
        // With videos first, a position is an image when there are no videos or it lies past them.
        // Example: 3 videos, position 3 is an image.
        return ((videosFirst ? videos.isEmpty() || position >= videos.size()
                : !images.isEmpty() && position < images.size()) ? MediaViewType.Image
                : MediaViewType.Video).ordinal();
    }

    @Override
    public final RecyclerView.d0_2 q(RecyclerView parent, int viewType) {
        RecyclerView.d0_2 holder;
        View.OnClickListener listener;
        View root;
        // View types are MediaViewType ordinals, matching h(); any other value throws.
        if (viewType == MediaViewType.Image.ordinal()) {
            NameCardImageItemBinding binding = NameCardImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            ImageViewHolder imageHolder = new ImageViewHolder(binding);
            holder = imageHolder;
            listener = new ImageClickListener(imageHolder, this);
            root = binding.root;
        } else {
            if (viewType != MediaViewType.Video.ordinal()) {
                throw new IllegalStateException("unknown viewType");
            }
            VideoCardBinding binding = VideoCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            VideoViewHolder videoHolder = new VideoViewHolder(binding);
            holder = videoHolder;
            listener = new VideoClickListener(videoHolder, this);
            root = binding.root;
        }
        // Set once per created holder rather than on each bind.
        root.setOnClickListener(listener);
        return holder;
    }
}
