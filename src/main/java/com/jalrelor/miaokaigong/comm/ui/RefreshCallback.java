package com.jalrelor.miaokaigong.comm.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.listener.OnCancelListener;

import kotlin.jvm.functions.Function0;

/**
 * Runs action whether type is 8 or anything else, on a pull to refresh or when a picker is
 * cancelled.
 */
public final class RefreshCallback implements OnCancelListener, SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final Function0 action;

    /**
     * Argument order is action then type.
     */
    public RefreshCallback(Function0 action, int type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void onCancel() {
        onRefresh();
    }

    @Override
    public final void onRefresh() {
        int n = this.type;
        Function0 f;
        if (n == 8) {
            f = this.action;
            f.invoke();
        } else {
            f = this.action;
            f.invoke();
        }
    }
}
