package com.jalrelor.miaokaigong.publish.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import listener.OnLoadMoreListener;

/**
 * Serves PublishJobFragment's job list: refresh resets paging and then loads, while reload loads
 * without a reset.
 */
public final class MaterialRefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    public final PublishJobFragment fragment;

    @Override
    public final void onRefresh() {
        int pageStart = PublishJobFragment.PAGE_START;
        PublishJobFragment publishJobFragment = this.fragment;
        // Reset comes first so loadJobs runs against the reset paging state.
        publishJobFragment.getPublishViewModel().getPaging().reset();
        publishJobFragment.getPublishViewModel().loadJobs();
    }
    @Override
    public final void onReload() {
        int pageStart = PublishJobFragment.PAGE_START;
        this.fragment.getPublishViewModel().loadJobs();
    }

    public MaterialRefreshListener(PublishJobFragment publishJobFragment) {
        this.fragment = publishJobFragment;
    }
}
