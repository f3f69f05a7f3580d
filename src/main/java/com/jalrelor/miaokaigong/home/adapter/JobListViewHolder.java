/*
 * Holds a job item's HomeJobItemBinding and hands its rootView to BaseViewHolder, so the item's
 * views are reached through binding fields.
 */
package com.jalrelor.miaokaigong.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.HomeJobItemBinding;

public final class JobListViewHolder extends BaseViewHolder {
    public final HomeJobItemBinding binding;

    public JobListViewHolder(HomeJobItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
