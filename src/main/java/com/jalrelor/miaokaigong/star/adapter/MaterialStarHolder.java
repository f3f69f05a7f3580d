/*
 * Holds a material star row's view binding, passing its rootView up as the item view so binders
 * can reach child views directly.
 */
package com.jalrelor.miaokaigong.star.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.StarMaterialItemBinding;

public final class MaterialStarHolder extends BaseViewHolder {
    public final StarMaterialItemBinding binding;

    public MaterialStarHolder(StarMaterialItemBinding starMaterialItemBinding) {
        super(starMaterialItemBinding.rootView);
        this.binding = starMaterialItemBinding;
    }
}
