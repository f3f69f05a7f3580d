/*
 * Holds a worker star row's view binding, passing the binding's root view up as the holder's item
 * view so binders can reach child views directly.
 */
package com.jalrelor.miaokaigong.star.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.RecyclerItemStarWorkerBinding;

public final class WorkerStarHolder extends BaseViewHolder {
    public final RecyclerItemStarWorkerBinding binding;

    public WorkerStarHolder(RecyclerItemStarWorkerBinding recyclerItemStarWorkerBinding) {
        super(recyclerItemStarWorkerBinding.root);
        this.binding = recyclerItemStarWorkerBinding;
    }
}
