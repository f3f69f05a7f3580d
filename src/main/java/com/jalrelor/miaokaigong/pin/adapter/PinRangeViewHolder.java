/*
 * Row holder that hands the RangeCityItemBinding root view to RecyclerView and keeps the binding
 * so its views can be filled later.
 */
package com.jalrelor.miaokaigong.pin.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RangeCityItemBinding;

public final class PinRangeViewHolder extends RecyclerView.ViewHolder {
    public final RangeCityItemBinding binding;

    public PinRangeViewHolder(RangeCityItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
