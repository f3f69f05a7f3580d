/*
 * Wraps a publish-job add item binding as a RecyclerView row, using the binding's rootView as the
 * item view.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PublishJobAddItemBinding;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    public final PublishJobAddItemBinding binding;

    public EmptyViewHolder(PublishJobAddItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
