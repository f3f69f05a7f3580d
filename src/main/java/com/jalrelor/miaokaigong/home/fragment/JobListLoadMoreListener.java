/*
 * Load-more callback for the job list that picks which view-model request to run, based on the
 * mode it was given when it was built.
 */
package com.jalrelor.miaokaigong.home.fragment;

import com.jalrelor.miaokaigong.home.viewmodel.JobViewModel;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class JobListLoadMoreListener implements OnLoadMoreListener {

    /**
     * Selects the request: 4 leads to loadMoreJobs, and any other value leads to fetchJobs.
     */
    public final int mode;

    public final JobListFragment fragment;

    /**
     * The mode is fixed for the listener's whole life; a fragment that needs another mode needs a
     * new listener.
     */
    public JobListLoadMoreListener(JobListFragment jobListFragment, int mode) {
        this.mode = mode;
        this.fragment = jobListFragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        JobListFragment jobListFragment = this.fragment;
        // Modes 0 to 3 and any unlisted value, such as 7 or -1, all call fetchJobs on the
        // fragment's view model.
        switch (this.mode) {
            case 0: {
                Integer[] loadingModes = JobListFragment.Companion.getJobTypeIcons();
                jobListFragment.getViewModel().fetchJobs();
                return;
            }
            case 1: {
                Integer[] loadingModes = JobListFragment.Companion.getJobTypeIcons();
                jobListFragment.getViewModel().fetchJobs();
                return;
            }
            case 2: {
                Integer[] loadingModes = JobListFragment.Companion.getJobTypeIcons();
                jobListFragment.getViewModel().fetchJobs();
                return;
            }
            case 3: {
                Integer[] loadingModes = JobListFragment.Companion.getJobTypeIcons();
                jobListFragment.getViewModel().fetchJobs();
                return;
            }
            case 4: {
                Integer[] loadingModes = JobListFragment.Companion.getJobTypeIcons();
                // This is the only branch that calls loadMoreJobs instead of fetchJobs.
                jobListFragment.getViewModel().loadMoreJobs();
                return;
            }
            default: {
                Integer[] loadingModes = JobListFragment.Companion.getJobTypeIcons();
                jobListFragment.getViewModel().fetchJobs();
                return;
            }
        }
    }
}
