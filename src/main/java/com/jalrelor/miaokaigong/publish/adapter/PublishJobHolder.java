/*
 * Ties a job row's view binding to its holder: the binding's root view becomes the holder's item
 * view, and the binding stays reachable for code that fills the row.
 */
package com.jalrelor.miaokaigong.publish.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.PublishJobItemBinding;

public final class PublishJobHolder extends BaseViewHolder {
   public final PublishJobItemBinding binding;

   public PublishJobHolder(PublishJobItemBinding binding) {
      super(binding.rootView);
      this.binding = binding;
   }
}
