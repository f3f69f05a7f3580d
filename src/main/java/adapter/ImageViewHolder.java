/*
 * Holds a name-card image item binding for MediaAdapter2's image rows, so the adapter can load
 * covers into ivCover.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NameCardImageItemBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final NameCardImageItemBinding binding;

    public ImageViewHolder(NameCardImageItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
