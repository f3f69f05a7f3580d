/*
 * Holds the inflated cert item binding so the adapter can reach its image view, with the binding's
 * root as the row view.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CertItemBinding;

public final class CertViewHolder extends RecyclerView.ViewHolder {
    public final CertItemBinding binding;

    public CertViewHolder(CertItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
