/*
 * Extends FlexboxLayoutManager with the activity as its context and overrides only
 * canScrollVertically, which always returns false.
 */
package com.jalrelor.miaokaigong.pin.fragment;

import androidx.fragment.app.FragmentActivity;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class DayLayoutManager extends FlexboxLayoutManager {
    public DayLayoutManager(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Like the other onInit manager, the only change is that it never scrolls vertically.
     */
    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
