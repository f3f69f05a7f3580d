package app.loadmore;

import app.loadstate.LoadMoreView;

public final class LoadMoreConstants {

    /**
     * One shared instance that every LoadMoreHelper takes as its defaultState.
     */
    public final static LoadMoreView defaultLoadState = new LoadMoreView();
}
