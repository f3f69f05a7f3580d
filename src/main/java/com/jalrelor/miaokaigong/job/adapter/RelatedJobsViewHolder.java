/*
 * Wraps one related-job row, keeping its view binding so callers reach the row's views directly.
 */
package com.jalrelor.miaokaigong.job.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.ItemJobDetailRelatedJobBinding;

public final class RelatedJobsViewHolder extends BaseViewHolder {

    public final ItemJobDetailRelatedJobBinding binding;

    public RelatedJobsViewHolder(ItemJobDetailRelatedJobBinding binding) {
        // The binding's root view becomes this holder's item view.
        super(binding.root);
        this.binding = binding;
    }
}
