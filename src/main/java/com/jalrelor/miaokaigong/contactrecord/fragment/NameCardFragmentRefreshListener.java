/*
 * Routes a ContactRecordFragment2's pull-to-refresh and load-more events to
 * getRecordViewModel().fetchMaterials(). Refresh clears the paging state and then fetches.
 * Load-more only fetches, so it relies on the paging state left by the previous fetch.
 */
package com.jalrelor.miaokaigong.contactrecord.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class NameCardFragmentRefreshListener implements OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    public final ContactRecordFragment2 fragment;

    public NameCardFragmentRefreshListener(ContactRecordFragment2 contactRecordFragment2) {
        this.fragment = contactRecordFragment2;
    }

    @Override
    public final void onRefresh() {
        int i = ContactRecordFragment2.DEFAULT_INDEX;
        ContactRecordFragment2 contactRecordFragment2 = this.fragment;
        // The reset comes before the fetch so that a refresh reloads from the start instead of
        // appending to the list.
        contactRecordFragment2.getRecordViewModel().paging.reset();
        contactRecordFragment2.getRecordViewModel().fetchMaterials();
    }

    @Override
    public final void onLoadMore() {
        int i = ContactRecordFragment2.DEFAULT_INDEX;
        this.fragment.getRecordViewModel().fetchMaterials();
    }
}
