/*
 * One object serves both the list adapter's load-more callback and SwipeRefreshLayout's refresh
 * callback. Both paths go through the view model from getRecordViewModel and end in
 * fetchMaterials, which takes no arguments.
 */
package com.jalrelor.miaokaigong.viewrecord.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Drives the materials list of ViewRecordFragment2. Load-more continues from the current paging state, and refresh
 * reloads from a reset state.
 */
public final class NameCardsRefreshListener implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Held strongly, so this listener keeps the fragment reachable while the list or refresh
     * layout holds the listener.
     */
    public final ViewRecordFragment2 nameCardsFragment;

    public NameCardsRefreshListener(ViewRecordFragment2 viewRecordFragment2) {
        this.nameCardsFragment = viewRecordFragment2;
    }

    @Override
    public final void onLoadMore() {
        int i = ViewRecordFragment2.ZERO_VALUE;
        ViewRecordFragment2 viewRecordFragment2 = this.nameCardsFragment;
        viewRecordFragment2.getRecordViewModel().fetchMaterials();
    }

    @Override
    public final void onRefresh() {
        int i = ViewRecordFragment2.ZERO_VALUE;
        ViewRecordFragment2 viewRecordFragment2 = this.nameCardsFragment;
        // Reset precedes the fetch so the fetch runs against reset paging, not the position
        // reached by earlier load-more calls.
        viewRecordFragment2.getRecordViewModel().paging.reset();
        viewRecordFragment2.getRecordViewModel().fetchMaterials();
    }
}
