/*
 * Holds the inflated RecordMaterialItemBinding for one material row and passes its root view to
 * BaseViewHolder as the item view.
 */
package com.jalrelor.miaokaigong.contactrecord.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.RecordMaterialItemBinding;

public final class MaterialContactRecordHolder extends BaseViewHolder {

    public final RecordMaterialItemBinding binding;

    public MaterialContactRecordHolder(RecordMaterialItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
