/*
 * Feeds a page of jobs into the job adapter: the list is replaced on the first page and appended
 * on later pages.
 */
package com.jalrelor.miaokaigong.job

import com.jalrelor.miaokaigong.home.model.JobForWorker

class JobDetailListHandler(private val activity: JobDetailActivity) : Function1<List<JobForWorker>, Unit> {
    override fun invoke(jobs: List<JobForWorker>) {
        if (activity.jobViewModel.pagingState.isFirst) {
            activity.jobAdapter.setList(jobs)
        } else {
            activity.jobAdapter.addData(jobs)
        }
    }
}
