/*
 * Holds the RecordWorkerItemBinding inflated for one worker row and hands its root view to
 * BaseViewHolder as the item view.
 */
package com.jalrelor.miaokaigong.contactrecord.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.RecordWorkerItemBinding;

public final class WorkerContactRecordHolder extends BaseViewHolder {

    public final RecordWorkerItemBinding binding;

    public WorkerContactRecordHolder(RecordWorkerItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
