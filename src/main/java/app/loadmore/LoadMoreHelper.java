/*
 * Tracks load-more state for a RecyclerAdapterBase. Callers feed the last visible index to
 * checkLoadMore, which starts a load through the listener when every gate passes. The caller then
 * reports loadComplete, loadEnd or loadFail, each of which updates loadState and notifies the row
 * at index data size. canLoad gates all of these: it requires a listener attached through
 * setListener and non-empty data. After loadComplete, unless initialized is set, loadAllowed stays
 * false until LoadMoreCheckRunnable confirms that the list overflows the screen.
 */
package app.loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import app.video.RecyclerAdapterBase;

public final class LoadMoreHelper {

    public final RecyclerAdapterBase<?> adapter;

    /**
     * Called by triggerLoad, and must be non-null for canLoad to pass.
     */
    public OnLoadMoreListener listener;

    /**
     * Starts as Complete. triggerLoad sets Loading and the load* methods set the rest.
     * checkLoadMore fires only from Complete, so after Fail, scrolling starts no load.
     */
    public LoadMoreStatus loadState;

    public boolean initialized;

    /**
     * Stays false until the first refreshLoadState, so canLoad fails before setListener is called.
     */
    public boolean listenerAttached;

    /**
     * Cleared by checkScrollPosition and set again only by LoadMoreCheckRunnable.
     */
    public boolean loadAllowed;

    /**
     * Set by loadEnd, and together with the End state it makes canLoad false.
     */
    public boolean noMoreData;

    public final BaseLoadMoreView defaultState;

    public boolean loadMoreEnabled;

    /**
     * With 20 items and a value of 1, loading starts once index 19 is visible.
     */
    public int preloadItemCount;

    public LoadMoreHelper(RecyclerAdapterBase<?> baseQuickAdapter) {
        this.adapter = baseQuickAdapter;
        this.loadAllowed = true;
        this.loadState = LoadMoreStatus.Complete;
        this.defaultState = LoadMoreConstants.defaultLoadState;
        this.loadMoreEnabled = true;
        this.initialized = true;
        this.preloadItemCount = 1;
    }

    // Blocks loading until a delayed check after the next layout pass allows it again.
    public final void checkScrollPosition() {
        if (this.initialized) {
            return;
        }

        // With no RecyclerView or layout manager, no check is posted and loadAllowed stays false.
        this.loadAllowed = false;

        var recyclerView = this.adapter.getRecyclerViewOrNull();
        if (recyclerView == null) {
            return;
        }

        var layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        if (layoutManager instanceof LinearLayoutManager linearLayout) {
            // The 50 ms delay lets new rows lay out before visibility is measured, and this
            // argument order selects the linear check.
            recyclerView.postDelayed(new LoadMoreCheckRunnable(this, linearLayout), 50);
            return;
        }

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // This argument order selects the staggered-grid check, and other layout managers get
            // no check at all.
            recyclerView.postDelayed(new LoadMoreCheckRunnable(layoutManager, this), 50);
        }
    }

    /**
     * Footer position: the data size (the app's adapter has no header rows).
     */
    public final int getTotalCount() {
        return this.adapter.getData().size();
    }

    public final boolean canLoad() {
        return (this.listener == null || !this.listenerAttached) ?
                false :
                (this.loadState == LoadMoreStatus.End && this.noMoreData) ?
                        false :
                        !this.adapter.getData().isEmpty();
    }

    public final void triggerLoad() {
        // Setting Loading first makes checkLoadMore reject repeat calls until the caller reports a
        // result.
        this.loadState = LoadMoreStatus.Loading;

        var recyclerView = this.adapter.getRecyclerViewOrNull();
        if (recyclerView != null) {
            // Posting defers onLoadMore past the current scroll or layout callback. Because the
            // listener is read when the post runs, clearing it beforehand skips the call.
            recyclerView.post(() -> {
                var loadMoreListener = this.listener;
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            });
            return;
        }

        var loadMoreListener = this.listener;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    public final void checkLoadMore(
            int lastVisibleItemIndex
    ) {
        if (!this.loadMoreEnabled) {
            return;
        }

        if (!this.canLoad()) {
            return;
        }

        // Returns until the index reaches itemCount minus preloadItemCount, so for 20 items and 1,
        // index 18 returns and index 19 proceeds.
        if (lastVisibleItemIndex < this.adapter.getItemCount() - this.preloadItemCount) {
            return;
        }

        if (this.loadState != LoadMoreStatus.Complete) {
            return;
        }

        if (loadState == LoadMoreStatus.Loading) {
            return;
        }

        if (!this.loadAllowed) {
            return;
        }

        triggerLoad();
    }

    public final void loadComplete() {
        if (!this.canLoad()) {
            return;
        }

        this.loadState = LoadMoreStatus.Complete;

        int index = this.getTotalCount();
        // Index data size is the row after the last data row, which the load-more view occupies.
        this.adapter.notifyItemChanged(index);
        checkScrollPosition();
    }

    public final void loadEnd() {
        if (!this.canLoad()) {
            return;
        }

        // Once noMoreData is set with End, canLoad is false and later loadComplete, loadEnd and
        // loadFail calls return early.
        this.noMoreData = true;
        this.loadState = LoadMoreStatus.End;

        int index = this.getTotalCount();
        this.adapter.notifyItemRemoved(index);
    }

    public final void loadFail() {
        if (!this.canLoad()) {
            return;
        }

        this.loadState = LoadMoreStatus.Fail;
        this.adapter.notifyItemChanged(this.getTotalCount());
    }

    public final void refreshLoadState() {
        var canLoadLast = canLoad();
        // On the first call listenerAttached flips to true, so canLoadLast is false. A row is then
        // inserted at data size if a listener is set and data is non-empty.
        this.listenerAttached = true;

        var canLoadNext = canLoad();
        RecyclerView.Adapter<?> recyclerView = this.adapter;
        if (canLoadLast) {
            if (!canLoadNext) {
                recyclerView.notifyItemRemoved(getTotalCount());
                return;
            }
            return;
        }

        if (canLoadNext) {
            // Resets the state so checkLoadMore can fire once the new row exists.
            this.loadState = LoadMoreStatus.Complete;
            recyclerView.notifyItemInserted(this.getTotalCount());
        }
    }

    public final void setListener(OnLoadMoreListener listener) {
        this.listener = listener;
        this.refreshLoadState();
    }

    public final boolean isLoadMoreEnabled() {
        return this.loadMoreEnabled;
    }

    public final void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    /**
     * While initialized is true, load-more may start even when the first page does not fill the
     * screen.
     */
    public final boolean isInitialized() {
        return this.initialized;
    }

    public final void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public final void setLoadMoreIfNotFullPage(boolean loadMoreIfNotFullPage) {
        // Shares the initialized flag, so it and setInitialized are interchangeable.
        this.initialized = loadMoreIfNotFullPage;
    }

    public final void setPreloadItemCount(int preloadItemCount) {
        this.preloadItemCount = preloadItemCount;
    }
}
