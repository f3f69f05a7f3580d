package com.jalrelor.miaokaigong.namecard.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A three-column grid layout manager whose f() always returns false.
 */
public final class NameCardFragment$onInit$15 extends GridLayoutManager {
    public NameCardFragment$onInit$15() {
        super(3);
    }

    @Override
    public final boolean f() {
        return false;
    }
}
