/*
 * Load-more callback that chooses a HomeViewModel call from the index fixed at construction. Index
 * 3 calls loadMoreNameCards, while 0, 1, 2 and any other value call fetchNameCards.
 */
package com.jalrelor.miaokaigong.home.fragment;

import com.jalrelor.miaokaigong.home.viewmodel.JobViewModel;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class ListUpdateCallback implements OnLoadMoreListener {
    public final int index;
    public final HomeJobListFragment fragment;

    // 当需要加载更多数据时调用
    @Override
    public final void onLoadMore() {
        // A callback built with index 3 pages with loadMoreNameCards. One built with 7 takes the
        // default branch and behaves like 0, 1 and 2.
        switch (index) {
            case 0: {
                int initialIndex = HomeJobListFragment.INITIAL_INDEX;
                this.fragment.getHomeViewModel().fetchNameCards();
                break;
            }
            case 1: {
                int initialIndex = HomeJobListFragment.INITIAL_INDEX;
                this.fragment.getHomeViewModel().fetchNameCards();
                break;
            }
            case 2: {
                int initialIndex = HomeJobListFragment.INITIAL_INDEX;
                this.fragment.getHomeViewModel().fetchNameCards();
                break;
            }
            case 3: {
                int initialIndex = HomeJobListFragment.INITIAL_INDEX;
                this.fragment.getHomeViewModel().loadMoreNameCards();
                break;
            }
            default: {
                int initialIndex = HomeJobListFragment.INITIAL_INDEX;
                this.fragment.getHomeViewModel().fetchNameCards();
                break;
            }
        }
    }

    /**
     * The fragment comes first and the index second. The index never changes afterwards, so each
     * instance always makes the same view-model call.
     */
    public ListUpdateCallback(HomeJobListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
