/*
 * Row holder that hands the PinItemBinding rootView to RecyclerView and keeps the binding so its
 * views can be filled later.
 */
package com.jalrelor.miaokaigong.pin.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PinItemBinding;

public final class PinDayViewHolder extends RecyclerView.ViewHolder {
    public final PinItemBinding binding;

    public PinDayViewHolder(PinItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
