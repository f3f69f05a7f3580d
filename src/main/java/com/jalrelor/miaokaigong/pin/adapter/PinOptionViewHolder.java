/*
 * Row holder that hands the PinAddButtonBinding rootView to RecyclerView and keeps the binding so
 * its views can be filled later.
 */
package com.jalrelor.miaokaigong.pin.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PinAddButtonBinding;

public final class PinOptionViewHolder extends RecyclerView.ViewHolder {
    public final PinAddButtonBinding binding;

    public PinOptionViewHolder(PinAddButtonBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
