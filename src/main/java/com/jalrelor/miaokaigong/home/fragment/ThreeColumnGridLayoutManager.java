/*
 * Grid layout manager with three spans, set by the no-argument constructor. Its f override returns
 * false.
 */
package com.jalrelor.miaokaigong.home.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ThreeColumnGridLayoutManager extends GridLayoutManager {
    /**
     * 创建一个3列的网格布局管理器。
     */
    public ThreeColumnGridLayoutManager() {
        super(3);
    }

    @Override
    public final boolean f() {
        return false;
    }
}
