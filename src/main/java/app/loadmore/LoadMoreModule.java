package app.loadmore;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Adapters implementing this build the LoadMoreHelper bound to the given adapter.
 */
public interface LoadMoreModule {
    LoadMoreHelper createLoadMoreHelper(BaseQuickAdapter<?, ?> adapter);
}
