/*
 * Routes a ContactRecordFragment's pull-to-refresh and load-more events to its view model's
 * fetchJobs. Refresh resets the view model's paging state first so the list starts over. Load-more
 * calls fetchJobs without a reset, so it continues from whatever paging state the previous fetch
 * left.
 */
package com.jalrelor.miaokaigong.contactrecord.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class JobFragmentRefreshListener implements OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    public final ContactRecordFragment fragment;

    public JobFragmentRefreshListener(ContactRecordFragment contactRecordFragment) {
        this.fragment = contactRecordFragment;
    }

    @Override
    public final void onRefresh() {
        int i = ContactRecordFragment.ZERO;
        ContactRecordFragment contactRecordFragment = this.fragment;
        // The reset must come before the fetch; in the other order a refresh would request the
        // next page instead of the first.
        contactRecordFragment.getContactRecordViewModel().paging.reset();
        contactRecordFragment.getContactRecordViewModel().fetchJobs();
    }

    @Override
    public final void onLoadMore() {
        int i = ContactRecordFragment.ZERO;
        this.fragment.getContactRecordViewModel().fetchJobs();
    }
}
