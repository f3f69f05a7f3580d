/*
 * Runs after the delay posted by LoadMoreHelper.checkScrollPosition and sets loadAllowed back to
 * true only when the visible rows show the list extends past the screen. If every row fits on
 * screen, loadAllowed stays false and no further load starts from scrolling.
 */
package app.loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

// Mode 0 checks a LinearLayoutManager, mode 1 a StaggeredGridLayoutManager; loading is
// allowed again when the visible items do not cover the whole list.
public final class LoadMoreCheckRunnable implements Runnable {

    public final int mode;
    public final RecyclerView.LayoutManager layoutManager;
    public final LoadMoreHelper loadMoreHelper;

    /**
     * This argument order selects mode 1 and the other order selects mode 0, so the constructor
     * chosen alone decides which cast run performs.
     */
    public LoadMoreCheckRunnable(RecyclerView.LayoutManager layoutManager, LoadMoreHelper loadMoreHelper) {
        this.mode = 1;
        this.loadMoreHelper = loadMoreHelper;
        this.layoutManager = layoutManager;
    }

    public LoadMoreCheckRunnable(LoadMoreHelper loadMoreHelper, RecyclerView.LayoutManager layoutManager) {
        this.mode = 0;
        this.loadMoreHelper = loadMoreHelper;
        this.layoutManager = layoutManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        RecyclerView.LayoutManager manager = this.layoutManager;
        LoadMoreHelper loadMoreHelper = this.loadMoreHelper;
        switch (mode) {
            case 0:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                // With 10 items and the last fully visible row at 6, 7 differs from 10, so more
                // rows lie below and loading is allowed.
                int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                if (lastPosition + 1 != loadMoreHelper.adapter.getItemCount()) {
                    loadMoreHelper.loadAllowed = true;
                    return;
                }
                int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // When the last row is fully visible, a first visible row other than 0 means the
                // top has scrolled off. If both ends are visible, loadAllowed stays false.
                if (firstPosition != 0) {
                    loadMoreHelper.loadAllowed = true;
                    return;
                }
                return;
            default:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) manager;
                // One slot per span.
                int[] lastPositions = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null);
                int maxPosition = -1;
                for (int position : lastPositions) {
                    // Takes the furthest row across spans: {7, 9, 8} gives 9.
                    if (position > maxPosition) {
                        maxPosition = position;
                    }
                }
                // Staggered grids get no first-row check, so a list whose last row is visible
                // stays blocked.
                if (maxPosition + 1 != loadMoreHelper.adapter.getItemCount()) {
                    loadMoreHelper.loadAllowed = true;
                    return;
                }
                return;
        }
    }
}
