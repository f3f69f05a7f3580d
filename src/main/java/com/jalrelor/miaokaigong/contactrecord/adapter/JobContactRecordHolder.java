/*
 * Keeps the inflated RecordJobItemBinding for one job row and hands its root view to
 * BaseViewHolder as the item view. The adapter reaches child views through binding.
 */
package com.jalrelor.miaokaigong.contactrecord.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.RecordJobItemBinding;

public final class JobContactRecordHolder extends BaseViewHolder {

    public final RecordJobItemBinding binding;

    public JobContactRecordHolder(RecordJobItemBinding recordJobItemBinding) {
        super(recordJobItemBinding.rootView);

        this.binding = recordJobItemBinding;
    }
}
