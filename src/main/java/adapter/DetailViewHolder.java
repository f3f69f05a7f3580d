/*
 * Wraps a publish-job video item binding as a RecyclerView row and exposes the binding so a binder
 * can fill its views.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PublishJobVideoItemBinding;

public final class DetailViewHolder extends RecyclerView.ViewHolder {

    public final PublishJobVideoItemBinding binding;

    public DetailViewHolder(PublishJobVideoItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
