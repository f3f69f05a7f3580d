package com.jalrelor.miaokaigong.publish.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import listener.OnLoadMoreListener;

/**
 * Serves MaterialPublishFragment's material list: refresh resets paging and then loads, while
 * reload loads without a reset.
 */
public final class JobRefreshListener implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final MaterialPublishFragment fragment;

    @Override
    public final void onReload() {
        int firstPage = MaterialPublishFragment.FIRST_PAGE;
        this.fragment.getPublishViewModel().loadMaterials();
    }

    @Override
    public final void onRefresh() {
        int firstPage = MaterialPublishFragment.FIRST_PAGE;
        MaterialPublishFragment materialPublishFragment = this.fragment;
        // Reset comes first so loadMaterials runs against the reset paging state.
        materialPublishFragment.getPublishViewModel().getPaging().reset();
        materialPublishFragment.getPublishViewModel().loadMaterials();
    }

    public JobRefreshListener(MaterialPublishFragment materialPublishFragment) {
        this.fragment = materialPublishFragment;
    }
}
