/*
 * Ties a material row's view binding to its holder: the binding's root view becomes the holder's
 * item view, and the binding stays reachable for code that fills the row.
 */
package com.jalrelor.miaokaigong.publish.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.PublishMaterialItemBinding;

public final class PublishMaterialHolder extends BaseViewHolder {
    public final PublishMaterialItemBinding binding;

    public PublishMaterialHolder(PublishMaterialItemBinding mbuild) {
        super(mbuild.root);
        this.binding = mbuild;
    }
}
