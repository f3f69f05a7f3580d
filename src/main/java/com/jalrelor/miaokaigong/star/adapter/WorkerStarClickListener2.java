/*
 * Handles a click on an ImageView in a worker star row. It drops repeated clicks using a timestamp
 * view tag, then passes the item at the holder's current position, and that position, to the
 * WorkerStarAdapter's onItemChildClickListener. That adapter is kept in the field named tab.
 */
package com.jalrelor.miaokaigong.star.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import kotlin.jvm.functions.Function2;

public final class WorkerStarClickListener2 implements View.OnClickListener {
    public final WorkerStarHolder holder;
    public final WorkerStarAdapter tab;

    public WorkerStarClickListener2(WorkerStarHolder workerStarHolder, WorkerStarAdapter workerStarAdapter) {
        this.holder = workerStarHolder;
        this.tab = workerStarAdapter;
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
        // The timestamp is written before the position is checked, so a click on an unbound row
        // still starts a one-second window.
        view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
        ImageView imageView = (ImageView) view;
        // The position is read before it is checked; the test against NO_POSITION is joined with
        // the listener check below, so a missing listener or an unbound row ends the click
        // silently.
        int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
        WorkerStarAdapter workerStarAdapter = this.tab;
        Function2 function2 = workerStarAdapter.onItemChildClickListener;
        if (function2 != null && bindingAdapterPosition != RecyclerView.NO_POSITION) {
            function2.invoke(workerStarAdapter.items.get(bindingAdapterPosition), Integer.valueOf(bindingAdapterPosition));
        }
    }
}
