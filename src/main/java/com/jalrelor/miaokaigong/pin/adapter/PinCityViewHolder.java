/*
 * Row holder that hands the RangeProItemBinding root view to RecyclerView and keeps the binding so
 * its views can be filled later.
 */
package com.jalrelor.miaokaigong.pin.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RangeProItemBinding;

public final class PinCityViewHolder extends RecyclerView.ViewHolder {
    public final RangeProItemBinding binding;

    public PinCityViewHolder(RangeProItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
