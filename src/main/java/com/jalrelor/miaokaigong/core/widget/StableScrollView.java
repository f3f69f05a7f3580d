/*
 * A ScrollView that replaces scrollToDescendant with a debug log entry, so calls to it leave the
 * scroll position unchanged. The constructors only delegate.
 */
package com.jalrelor.miaokaigong.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import app.log.AppLog;

/**
 * 不自动滚动到获得焦点的子视图，只记录日志
 */
public final class StableScrollView extends ScrollView {
    public StableScrollView(Context context) {
        this(context, null);
    }

    public StableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void scrollToDescendant(View child) {
        // Super is not called, which is what keeps the position where it is.
        AppLog.debug("devuser, request scrollToDescendant: " + child);
    }
}
