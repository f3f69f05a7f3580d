/*
 * Connects the jobs list of a ViewRecordFragment to its view model's paging. Load-more calls
 * loadJobs with the paging state as it stands. Swipe-to-refresh first resets the view model's
 * paging and then calls loadJobs, so the reload starts from the reset state rather than from where
 * earlier load-more calls left it.
 */
package com.jalrelor.miaokaigong.viewrecord.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import loadmore.OnLoadMoreListener;

public final class JobsRefreshListener implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final ViewRecordFragment jobsFragment;

    public JobsRefreshListener(ViewRecordFragment viewRecordFragment) {
        this.jobsFragment = viewRecordFragment;
    }

    @Override
    public final void onLoadMore() {
        int i = ViewRecordFragment.ZERO;
        ViewRecordFragment viewRecordFragment = this.jobsFragment;
        viewRecordFragment.getRecordViewModel().loadJobs();
    }

    @Override
    public final void onRefresh() {
        int i = ViewRecordFragment.ZERO;
        ViewRecordFragment viewRecordFragment = this.jobsFragment;
        viewRecordFragment.getRecordViewModel().paging.reset();
        viewRecordFragment.getRecordViewModel().loadJobs();
    }
}
