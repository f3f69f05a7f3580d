package com.jalrelor.miaokaigong.home.fragment;

import com.google.android.material.tabs.TabLayout;

import scope.ViewBindings;

public final class TabSelectedListener implements TabLayout.d_2 {

    public final JobFragment fragment;

    public TabSelectedListener(JobFragment jobFragment) {
        this.fragment = jobFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void a() {
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void b(TabLayout.g_2 tab) {
    }

    /**
     * Only c reacts; a and b are empty. Each call launches a new coroutine in the fragment's
     * lifecycle scope, passing the tab.
     */
    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void c(TabLayout.g_2 tab) {
        JobFragment jobFragment = this.fragment;
        coil.a_2.Y(ViewBindings.getLifecycleScope(jobFragment), null, null, new JobTabSelectContinuation(jobFragment, tab, null), 3);
    }
}
