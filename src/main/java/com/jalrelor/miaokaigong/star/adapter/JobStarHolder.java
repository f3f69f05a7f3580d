/*
 * Holds a job star row's view binding, whose root view becomes the holder's item view, so binders
 * can reach child views directly.
 */
package com.jalrelor.miaokaigong.star.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.StarJobItemBinding;

public final class JobStarHolder extends BaseViewHolder {
    public final StarJobItemBinding binding;

    public JobStarHolder(StarJobItemBinding starJobItemBinding) {
        super(starJobItemBinding.rootView);
        this.binding = starJobItemBinding;
    }
}
