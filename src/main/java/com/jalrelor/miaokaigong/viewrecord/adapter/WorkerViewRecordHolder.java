/*
 * Wraps a RecordWorkerItemBinding so convert reaches every profile view directly; the binding's
 * root view becomes the holder's item view.
 */
package com.jalrelor.miaokaigong.viewrecord.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.RecordWorkerItemBinding;

public final class WorkerViewRecordHolder extends BaseViewHolder {

    public final RecordWorkerItemBinding binding;

    public WorkerViewRecordHolder(RecordWorkerItemBinding binding) {

        super(binding.rootView);

        this.binding = binding;
    }
}
