/*
 * Tab listener that only acts on unselect: it turns off long-click on the tab's view and clears
 * its tooltip.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.os.Build;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabLongClickListener implements TabLayout.OnTabSelectedListener {
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.view;
        view.setLongClickable(false);
        // setTooltipText exists only from API 26, so on older versions the tab only loses
        // long-click.
        if (Build.VERSION.SDK_INT >= 26) {
            view.setTooltipText(null);
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
    }
}
