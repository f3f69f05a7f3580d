/*
 * Built the same way as DayLayoutManager: a FlexboxLayoutManager created with the activity as
 * context, whose only override turns vertical scrolling off.
 */
package com.jalrelor.miaokaigong.pin.fragment;

import androidx.fragment.app.FragmentActivity;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class RangeLayoutManager extends FlexboxLayoutManager {
    public RangeLayoutManager(FragmentActivity activity) {
        super(activity);
    }

    /**
     * The only change from FlexboxLayoutManager is that it never scrolls vertically (the page scrolls).
     */
    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
