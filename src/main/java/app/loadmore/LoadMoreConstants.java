/*
 * Holds one shared SimpleLoadMoreView that every LoadMoreHelper takes as its default state view.
 */
package app.loadmore;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

public final class LoadMoreConstants {

    public final static BaseLoadMoreView defaultLoadState = new SimpleLoadMoreView();
}
