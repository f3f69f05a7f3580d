/*
 * Wraps a publish-job image binding as a RecyclerView row, using the binding's rootView as the
 * item view.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PublishJobImageBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final PublishJobImageBinding binding;

    public HeaderViewHolder(PublishJobImageBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
