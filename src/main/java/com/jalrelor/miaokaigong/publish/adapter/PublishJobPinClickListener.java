/*
 * Handles taps on a job item's pin button. A timestamp kept in the view's tag filters out quick
 * repeat taps. An accepted tap resolves the holder's current position and sends JobAction.PIN, the
 * job at that position and the position itself to the adapter's item action callback.
 */
package com.jalrelor.miaokaigong.publish.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.publish.model.JobForOwner;

public final class PublishJobPinClickListener implements View.OnClickListener {
   public final PublishJobHolder holder;
   public final PublishJobAdapter adapter;

   public PublishJobPinClickListener(PublishJobHolder holder, PublishJobAdapter adapter){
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
         // Only accepted taps refresh the stored time, so the window runs from the last accepted
         // tap, not from the last tap of any kind.
         view.setTag(R.id.last_click_time, now);
         TextView textView = (TextView)view;
         int position = this.holder.getBindingAdapterPosition();
         // NO_POSITION means the holder is not bound to an item right now, so there is no entry to
         // read from the adapter's data.
         if (position == RecyclerView.NO_POSITION) {
            return;
         }
         PublishJobAdapter adapter = this.adapter;
         JobForOwner owner = adapter.getData().get(position);
         adapter.getOnItemAction().invoke(JobAction.PIN, owner, position);
      }
   }
}
