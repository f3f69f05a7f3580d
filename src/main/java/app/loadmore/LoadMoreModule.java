/*
 * Lets an adapter create the LoadMoreHelper that tracks its load-more state.
 */
package app.loadmore;

import app.video.RecyclerAdapterBase;

public interface LoadMoreModule {
    LoadMoreHelper createLoadMoreHelper(RecyclerAdapterBase<?> adapter);
}
