/*
 * Handles taps on a job item's RCMD button. Repeat taps within a second of the last accepted one
 * are ignored, using a time stored as a view tag. An accepted tap reads the job at the holder's
 * bound position and passes JobAction.RCMD, that job and the position to the adapter's item action
 * callback.
 */
package com.jalrelor.miaokaigong.publish.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.publish.model.JobForOwner;

public final class PublishJobRcmdClickListener implements View.OnClickListener {
   public final PublishJobHolder holder;
   public final PublishJobAdapter adapter;

   public PublishJobRcmdClickListener(PublishJobHolder holder, PublishJobAdapter adapter){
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
         view.setTag(R.id.last_click_time, now);
         TextView textView = (TextView)view;
         int position = this.holder.getBindingAdapterPosition();
         // Skipping here leaves the fresh timestamp in place, so another tap within the next
         // second is still ignored.
         if (position == RecyclerView.NO_POSITION) {
            return;
         }
         PublishJobAdapter adapter = this.adapter;
         // The position indexes the adapter's data list directly, and the same position goes to
         // the callback alongside the job.
         JobForOwner owner = adapter.getData().get(position);
         adapter.getOnItemAction().invoke(JobAction.RCMD, owner, position);
      }
   }
}
