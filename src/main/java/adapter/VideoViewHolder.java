/*
 * Holds a video card binding for MediaAdapter2's video rows, so the adapter can load covers into
 * ivCover.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoCardBinding;

public final class VideoViewHolder extends RecyclerView.ViewHolder {

    public final VideoCardBinding binding;

    public VideoViewHolder(VideoCardBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
