/*
 * Routes a ContactRecordFragment3's pull-to-refresh and load-more events to its view model's
 * fetchNameCards. Refresh resets the view model's paging before fetching so the list restarts from
 * the beginning. Load-more fetches without a reset and continues from the current paging state.
 */
package com.jalrelor.miaokaigong.contactrecord.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class MaterialFragmentRefreshListener implements OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    public final ContactRecordFragment3 fragment;

    public MaterialFragmentRefreshListener(ContactRecordFragment3 contactRecordFragment3) {
        this.fragment = contactRecordFragment3;
    }

    @Override
    public final void onRefresh() {
        int i = ContactRecordFragment3.DEFAULT_INDEX;
        ContactRecordFragment3 contactRecordFragment3 = this.fragment;
        // Without this reset, a refresh would go on from the last loaded page instead of reloading
        // the list.
        contactRecordFragment3.getContactRecordViewModel().paging.reset();
        contactRecordFragment3.getContactRecordViewModel().fetchNameCards();
    }

    @Override
    public final void onLoadMore() {
        int i = ContactRecordFragment3.DEFAULT_INDEX;
        this.fragment.getContactRecordViewModel().fetchNameCards();
    }
}
