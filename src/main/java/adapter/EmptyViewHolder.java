package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PublishJobAddItemBinding;

/**
 * Wraps the add-item binding; the holder's item view is the binding root.
 */
public final class EmptyViewHolder extends RecyclerView.d0_2 {

    public final PublishJobAddItemBinding binding;

    public EmptyViewHolder(PublishJobAddItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
