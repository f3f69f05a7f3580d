/*
 * Forwards swipe-to-refresh and load-more events from the job list to the fragment's view model. A
 * refresh clears paging before fetching, while load-more fetches with paging left as it is.
 */
package com.jalrelor.miaokaigong.publish.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class JobRefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    public final PublishJobFragment fragment;

    @Override
    public final void onRefresh() {
        PublishJobFragment publishJobFragment = this.fragment;
        // The reset must come before fetchJobs, otherwise the refresh would continue from the
        // current paging position.
        publishJobFragment.getPublishViewModel().getPaging().reset();
        publishJobFragment.getPublishViewModel().fetchJobs();
    }
    @Override
    public final void onLoadMore() {
        this.fragment.getPublishViewModel().fetchJobs();
    }

    public JobRefreshListener(PublishJobFragment publishJobFragment) {
        this.fragment = publishJobFragment;
    }
}
