package com.jalrelor.miaokaigong.pin.fragment;

import androidx.fragment.app.FragmentActivity;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class PinFragment$onInit$2 extends FlexboxLayoutManager {
    public PinFragment$onInit$2(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Like the other onInit manager, the only change is that f() always returns false.
     */
    @Override
    public final boolean f() {
        return false;
    }
}
