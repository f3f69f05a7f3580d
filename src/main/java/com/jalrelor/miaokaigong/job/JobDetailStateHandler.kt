/*
 * Drives the job list's load-more footer from the load state reported by the view model.
 */
package com.jalrelor.miaokaigong.job

import app.base.LoadState

class JobDetailStateHandler(private val activity: JobDetailActivity) : Function1<LoadState, Unit> {
    override fun invoke(state: LoadState) {
        if (state is LoadState.Loaded) {
            val pagingState = activity.jobViewModel.pagingState
            // On the last page, e.g. page 5 of 5, load-more is ended; on any other page it only
            // completes so more can be requested. States other than Loaded and LoadError leave the
            // footer alone.
            if (pagingState.page == pagingState.totalPages) {
                activity.jobAdapter.loadMoreModule.loadMoreEnd()
            } else {
                activity.jobAdapter.loadMoreModule.loadMoreComplete()
            }
        } else if (state is LoadState.LoadError) {
            activity.jobAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
