package com.jalrelor.miaokaigong.comm.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrelor.miaokaigong.home.fragment.HomeJobListFragment;
import com.jalrelor.miaokaigong.home.fragment.JobListFragment;

/**
 * Runs action whether type is 8 or anything else. The two branches differ only in which fragment
 * class they touch first.
 */
public final class RefreshCallback implements l3.a_2, SwipeRefreshLayout.f_2 {
    public final int type;
    public final va.a_2 action;

    /**
     * Argument order is action then type.
     */
    public RefreshCallback(va.a_2 action, int type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void c() {
        int n = this.type;
        va.a_2 f;
        // The static field reads make sure the fragment class is initialized.
        if (n == 8) {
            f = this.action;
            Integer[] indexes = HomeJobListFragment.INITIAL_INDEX;
            f.invoke();
        } else {
            f = this.action;
            int position = JobListFragment.defaultPosition;
            f.invoke();
        }
    }
}
