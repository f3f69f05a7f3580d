/*
 * Tab listener that, on each selection, launches a coroutine in the job fragment's lifecycle scope
 * to run JobTabSelectContinuation for the selected tab. Reselect and unselect do nothing.
 */
package com.jalrelor.miaokaigong.home.fragment;

import com.google.android.material.tabs.TabLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final JobFragment fragment;

    public TabSelectedListener(JobFragment jobFragment) {
        this.fragment = jobFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        JobFragment jobFragment = this.fragment;
        // A new JobTabSelectContinuation is built for each selection, and the lifecycle scope
        // cancels it when the fragment's lifecycle is destroyed. Nothing cancels an earlier
        // launch, so fast switching between tabs can run several at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(jobFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new JobTabSelectContinuation(jobFragment, tab).execute(continuation));
    }
}
