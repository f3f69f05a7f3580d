/*
 * Connects the material list's pull-to-refresh and load-more gestures to the fragment's view
 * model. Load-more fetches with the current paging state. Refresh first resets that state and then
 * fetches.
 */
package com.jalrelor.miaokaigong.publish.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class MaterialRefreshListener implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final MaterialPublishFragment fragment;

    @Override
    public final void onLoadMore() {
        this.fragment.getPublishViewModel().fetchMaterials();
    }

    @Override
    public final void onRefresh() {
        MaterialPublishFragment materialPublishFragment = this.fragment;
        // The reset has to happen before fetchMaterials, or the refresh would request the page
        // after the one already shown.
        materialPublishFragment.getPublishViewModel().getPaging().reset();
        materialPublishFragment.getPublishViewModel().fetchMaterials();
    }

    public MaterialRefreshListener(MaterialPublishFragment materialPublishFragment) {
        this.fragment = materialPublishFragment;
    }
}
