/*
 * A vertical, non-reversed LinearLayoutManager whose smooth scrolls use CenterSmoothScroller. That
 * scroller brings the target item's center to the center of the list, moving at 150 ms per inch. A
 * new scroller is made for each smoothScrollToPosition call, using the stored context.
 */
package com.jalrelor.miaokaigong.core.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 线性列表，平滑滚动时目标项居中
 */
public final class ScrollCenterLayoutManager extends LinearLayoutManager {
    public final float millisecondsPerInch;
    public final Context context;

    public ScrollCenterLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
        this.context = context;
        this.millisecondsPerInch = 150f; /* 150ms per inch */
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller scroller = new CenterSmoothScroller(context, millisecondsPerInch);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public static final class CenterSmoothScroller extends LinearSmoothScroller {
        public final float millisecondsPerInch;

        public CenterSmoothScroller(Context context, float millisecondsPerInch) {
            super(context);
            this.millisecondsPerInch = millisecondsPerInch;
        }

        @Override
        public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // The snap preference is ignored. For a box from 0 to 1000 and a view from 800 to 900,
            // this returns 500 minus 850, or -350.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: at 480 dpi this is 150 / 480, about 0.31.
            return millisecondsPerInch / displayMetrics.densityDpi;
        }
    }
}
