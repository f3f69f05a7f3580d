/*
 * Wraps a RecordJobItemBinding so convert reaches the row's views directly; the binding's root
 * becomes the holder's item view.
 */
package com.jalrelor.miaokaigong.viewrecord.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.RecordJobItemBinding;

public final class JobViewRecordHolder extends BaseViewHolder {

    public final RecordJobItemBinding binding;

    public JobViewRecordHolder(RecordJobItemBinding binding) {

        super(binding.rootView);

        this.binding = binding;
    }
}
