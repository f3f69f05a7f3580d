/*
 * Handles a click on an ImageView in a job star row. It drops repeated clicks using a timestamp
 * stored as a view tag, then looks up the row's current adapter position. The item at that
 * position and the position itself go to the adapter's onItemChildClickListener, if one is set.
 */
package com.jalrelor.miaokaigong.star.adapter;

import android.view.View;
import android.widget.ImageView;

import com.jalrelor.miaokaigong.R;

import kotlin.jvm.functions.Function2;

public final class JobStarClickListener2 implements View.OnClickListener {
    public final JobStarAdapter adapter;
    public final JobStarHolder holder;

    public JobStarClickListener2(JobStarHolder jobStarHolder, JobStarAdapter jobStarAdapter) {
        this.holder = jobStarHolder;
        this.adapter = jobStarAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Long lastClickTime;
        Object tag = view.getTag(R.id.last_click_time);
        if (tag instanceof Long) {
            lastClickTime = (Long) tag;
        } else {
            lastClickTime = null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated clicks within one second.
        if (lastClickTime != null && currentTimeMillis - lastClickTime.longValue() <= 1000) {
            return;
        }
        // The time is stored before the position check, so even a click on an unbound row starts a
        // new one-second window.
        view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
        ImageView imageView = (ImageView) view;
        int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
        // A negative position means the holder is not bound to a row, and items.get would fail on
        // it.
        if (bindingAdapterPosition < 0) {
            return;
        }
        JobStarAdapter jobStarAdapter = this.adapter;
        Function2 function2 = jobStarAdapter.onItemChildClickListener;
        if (function2 != null) {
            function2.invoke(jobStarAdapter.items.get(bindingAdapterPosition), Integer.valueOf(bindingAdapterPosition));
        }
    }
}
