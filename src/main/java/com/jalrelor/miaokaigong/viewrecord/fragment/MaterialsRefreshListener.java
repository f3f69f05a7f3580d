/*
 * One object serves both the list adapter's load-more callback and SwipeRefreshLayout's refresh
 * callback. Both paths go through the view model from getViewRecordViewModel and end in
 * fetchNameCards, which takes no arguments.
 */
package com.jalrelor.miaokaigong.viewrecord.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Drives the name-cards list of ViewRecordFragment3. Load-more continues from the current paging state, and refresh
 * reloads from a reset state.
 */
public final class MaterialsRefreshListener implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Held strongly, so this listener keeps the fragment reachable for as long as the list or
     * refresh layout keeps the listener.
     */
    public final ViewRecordFragment3 materialsFragment;

    public MaterialsRefreshListener(ViewRecordFragment3 viewRecordFragment3) {
        this.materialsFragment = viewRecordFragment3;
    }

    @Override
    public final void onLoadMore() {
        int i = ViewRecordFragment3.DEFAULT_INDEX;
        ViewRecordFragment3 viewRecordFragment3 = this.materialsFragment;
        viewRecordFragment3.getViewRecordViewModel().fetchNameCards();
    }

    @Override
    public final void onRefresh() {
        int i = ViewRecordFragment3.DEFAULT_INDEX;
        ViewRecordFragment3 viewRecordFragment3 = this.materialsFragment;
        // The reset comes before the fetch so the fetch runs against reset paging rather than the
        // position reached by earlier load-more calls.
        viewRecordFragment3.getViewRecordViewModel().paging.reset();
        viewRecordFragment3.getViewRecordViewModel().fetchNameCards();
    }
}
