/*
 * Follows the same pattern for name cards: the NameCardItemBinding's root becomes the holder's
 * item view, and the binding stays available to adapters.
 */
package com.jalrelor.miaokaigong.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.NameCardItemBinding;

public final class NameCardListViewHolder extends BaseViewHolder {
    public final NameCardItemBinding binding;

    public NameCardListViewHolder(NameCardItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
