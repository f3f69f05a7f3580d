/*
 * Handles a click on an ImageView in a material star row. It drops repeated clicks using a
 * timestamp view tag, then passes the item at the holder's current position, and that position, to
 * onItemChildClickListener. Both come from the MaterialStarAdapter kept in the field named tab.
 */
package com.jalrelor.miaokaigong.star.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import kotlin.jvm.functions.Function2;

public final class MaterialStarClickListener2 implements View.OnClickListener {
    public final MaterialStarHolder holder;
    public final MaterialStarAdapter tab;

    public MaterialStarClickListener2(MaterialStarHolder materialStarHolder, MaterialStarAdapter materialStarAdapter) {
        this.holder = materialStarHolder;
        this.tab = materialStarAdapter;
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
        view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
        // The listener must be set on an ImageView; any other view makes this cast throw
        // ClassCastException.
        ImageView imageView = (ImageView) view;
        int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
        // NO_POSITION means the holder is not bound to a row, and items.get would fail on it.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        MaterialStarAdapter materialStarAdapter = this.tab;
        Function2 function2 = materialStarAdapter.onItemChildClickListener;
        if (function2 != null) {
            function2.invoke(materialStarAdapter.items.get(bindingAdapterPosition), Integer.valueOf(bindingAdapterPosition));
        }
    }
}
