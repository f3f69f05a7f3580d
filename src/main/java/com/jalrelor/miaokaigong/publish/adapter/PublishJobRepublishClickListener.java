/*
 * Handles taps on a job item's re-publish button. A time kept in the view's tag suppresses taps
 * that follow an accepted one too closely. It then reports JobAction.RE_PUBLISH, the job bound to
 * the holder and that job's position to the adapter's item action callback.
 */
package com.jalrelor.miaokaigong.publish.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.publish.model.JobForOwner;

public final class PublishJobRepublishClickListener implements View.OnClickListener {
   public final PublishJobHolder holder;
   public final PublishJobAdapter adapter;

   public PublishJobRepublishClickListener(PublishJobHolder holder, PublishJobAdapter adapter){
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

      // The test is strictly greater than 1000, so a tap exactly 1000 ms after the last accepted
      // one is still ignored.
      long now = System.currentTimeMillis();
      // ignore clicks within a second of the previous one
      if (lastClickTime == null || now - lastClickTime > (long)1000) {
         view.setTag(R.id.last_click_time, now);
         TextView textView = (TextView)view;
         int position = this.holder.getBindingAdapterPosition();
         // An unbound holder reports NO_POSITION, and the tap ends without calling back.
         if (position == RecyclerView.NO_POSITION) {
            return;
         }
         PublishJobAdapter adapter = this.adapter;
         JobForOwner owner = adapter.getData().get(position);
         adapter.getOnItemAction().invoke(JobAction.RE_PUBLISH, owner, position);
      }
   }
}
