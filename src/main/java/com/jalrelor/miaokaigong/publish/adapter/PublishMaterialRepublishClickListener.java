/*
 * Handles taps on a material item's re-publish button. It ignores a tap that comes one second or
 * less after the last accepted one, tracked by a time stored in the view's tag. It then passes
 * MaterialAction.RE_PUBLISH, the material bound to the holder and its position to the adapter's
 * item action callback.
 */
package com.jalrelor.miaokaigong.publish.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.publish.model.Material;

public final class PublishMaterialRepublishClickListener implements View.OnClickListener {
   public final PublishMaterialHolder holder;
   public final PublishMaterialAdapter adapter;

   public PublishMaterialRepublishClickListener(PublishMaterialHolder holder, PublishMaterialAdapter adapter){
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view){
      Object tag = view.getTag(R.id.last_click_time);
      Long lastClickTime;
      if (tag instanceof Long) {
         lastClickTime = (Long)tag;
      } else {
         lastClickTime = null;
      }

      long now = System.currentTimeMillis();
      // ignore clicks within a second of the previous one
      if (lastClickTime == null || now - lastClickTime > (long)1000) {
         // The first tap finds no Long in the tag and is always accepted; storing the time here
         // arms the one-second window for the next tap.
         view.setTag(R.id.last_click_time, now);
         TextView textView = (TextView)view;
         int position = this.holder.getBindingAdapterPosition();
         if (position == RecyclerView.NO_POSITION) {
            return;
         }
         PublishMaterialAdapter adapter = this.adapter;
         // The position is an index into the adapter's data list and is also passed to the
         // callback with the material.
         Material material = adapter.getData().get(position);
         adapter.getOnItemAction().invoke(MaterialAction.RE_PUBLISH, material, position);
      }
   }
}
