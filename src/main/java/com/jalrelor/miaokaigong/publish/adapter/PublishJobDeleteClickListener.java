/*
 * Handles taps on a job item's delete button. It drops repeat taps by keeping the time of the last
 * accepted tap as a view tag. It then looks up the item its holder is bound to and reports
 * JobAction.DELETE, with that item and its position, to the adapter's item action callback.
 */
package com.jalrelor.miaokaigong.publish.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.publish.model.JobForOwner;

public final class PublishJobDeleteClickListener implements View.OnClickListener {
   public final PublishJobHolder holder;
   public final PublishJobAdapter adapter;

   public PublishJobDeleteClickListener(PublishJobHolder holder, PublishJobAdapter adapter){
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

      // Example: after a tap accepted at 10000 ms, a tap at 10600 is ignored because 600 is not
      // over 1000, and one at 11001 passes.
      long now = System.currentTimeMillis();
      // ignore clicks within a second of the previous one
      if (lastClickTime == null || now - lastClickTime > (long)1000) {
         view.setTag(R.id.last_click_time, now);
         TextView textView = (TextView)view;
         int position = this.holder.getBindingAdapterPosition();
         // The tag is stored before this check, so a tap on an unbound holder still starts the
         // one-second window.
         if (position == RecyclerView.NO_POSITION) return;
         PublishJobAdapter adapter = this.adapter;
         JobForOwner owner = adapter.getData().get(position);
         adapter.getOnItemAction().invoke(JobAction.DELETE, owner, position);
      }
   }
}
