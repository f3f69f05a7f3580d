/*
 * Maps a tapped job-type position to a work type id, resets the fragment's query, list and paging,
 * and refetches; unmapped positions only toast.
 */
package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.comm.provider.CommonDataProvider
import app.device.ActivityGuardHelper
import app.toast.ToastUtil

class JobTypeClickHandler(
    val receiver: JobListFragment,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        receiver.run {
            ActivityGuardHelper.hideKeyboard(this)
            val workTypes = CommonDataProvider.workTypes
            // Position 0 gives id 1, 1 gives 6, 2 gives 3, 3 gives 4 and 4 gives 5; position 5 or
            // above goes to the else branch.
            val workTypeIds = mapOf(0 to 1, 1 to 6, 2 to 3, 3 to 4, 4 to 5)
            if (position in workTypeIds) {
                val workTypeId = workTypeIds[position]
                binding.appBar.setExpanded(false, true)
                val query = viewModel.jobQuery
                query.workTypeId = workTypeId
                // The subtype is cleared so a sub-filter from the previous type cannot narrow the
                // new query.
                query.subWorkTypeId = null
                val workType = workTypes.firstOrNull { workType ->
                    val id = workType.id
                    workTypeId != null && id == workTypeId
                }
                // When CommonDataProvider has no matching id, the pull-down box shows an empty
                // label.
                val workerType = workType?.workerType ?: ""
                binding.pullDownBox.workType = workerType
                jobAdapter.enabled = true
                jobAdapter.loadMoreModule.setOnLoadMoreListener(
                    JobListLoadMoreListener(this@run, 1),
                )
                layoutManager.scrollToPositionWithOffset(0, 0)
                viewModel.clearSearch()
                // The query is set and the search and paging are cleared before fetchJobs, so the
                // first request uses the new filter from the start.
                viewModel.jobPaging.reset()
                viewModel.fetchJobs()
            } else {
                ToastUtil.show("TODO, position: $position")
            }
        }
    }
}
