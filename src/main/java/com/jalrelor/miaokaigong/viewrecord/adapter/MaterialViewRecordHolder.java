/*
 * Wraps a RecordMaterialItemBinding so convert can reach the cover, text and invalid views
 * directly; the binding's root view is the item view.
 */
package com.jalrelor.miaokaigong.viewrecord.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.RecordMaterialItemBinding;

public final class MaterialViewRecordHolder extends BaseViewHolder {

    public final RecordMaterialItemBinding binding;

    public MaterialViewRecordHolder(RecordMaterialItemBinding binding) {

        super(binding.rootView);

        this.binding = binding;
    }
}
