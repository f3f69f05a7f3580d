package com.jalrelor.miaokaigong.home.fragment;

import android.os.Build;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabLongClickListener implements TabLayout.d_2 {
    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void a() {
    }

    /**
     * Long-click is disabled for the tab view. setTooltipText exists only from API 26, hence the
     * version check.
     */
    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void b(TabLayout.g_2 tab) {
        View view = tab.a_7;
        view.setLongClickable(false);
        if (Build.VERSION.SDK_INT >= 26) {
            view.setTooltipText(null);
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void c(TabLayout.g_2 tab) {
    }
}
