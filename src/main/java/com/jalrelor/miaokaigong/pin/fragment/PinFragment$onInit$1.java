package com.jalrelor.miaokaigong.pin.fragment;

import androidx.fragment.app.FragmentActivity;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class PinFragment$onInit$1 extends FlexboxLayoutManager {
    public PinFragment$onInit$1(FragmentActivity activity) {
        super(activity);
    }

    /**
     * The only change from FlexboxLayoutManager is that f() always returns false.
     */
    @Override
    public final boolean f() {
        return false;
    }
}
