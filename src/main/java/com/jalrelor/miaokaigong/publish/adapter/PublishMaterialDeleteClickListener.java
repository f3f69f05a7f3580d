/*
 * Handles taps on a material item's delete button. The time of the last accepted tap is stored as
 * a view tag so that quick repeats are dropped. An accepted tap looks up the material at the
 * holder's bound position and sends MaterialAction.DELETE, the material and the position to the
 * adapter's item action callback.
 */
package com.jalrelor.miaokaigong.publish.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.publish.model.Material;

public final class PublishMaterialDeleteClickListener implements View.OnClickListener {
   public final PublishMaterialHolder holder;
   public final PublishMaterialAdapter adapter;

   public PublishMaterialDeleteClickListener(PublishMaterialHolder holder, PublishMaterialAdapter adapter){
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

      // Example: with a stored time of 5000 ms, a tap at 5900 is dropped because 900 is not over
      // 1000, while a tap at 6200 is accepted and becomes the new stored time.
      long now = System.currentTimeMillis();
      // ignore clicks within a second of the previous one
      if (lastClickTime == null || now - lastClickTime > (long)1000) {
         view.setTag(R.id.last_click_time, now);
         TextView textView = (TextView)view;
         int position = this.holder.getBindingAdapterPosition();
         // Returning here skips the callback when the holder has no bound position.
         if (position == RecyclerView.NO_POSITION) {
            return;
         }
         PublishMaterialAdapter adapter = this.adapter;
         Material material = adapter.getData().get(position);
         adapter.getOnItemAction().invoke(MaterialAction.DELETE, material, position);
      }
   }
}
