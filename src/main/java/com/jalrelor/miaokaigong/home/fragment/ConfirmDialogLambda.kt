/*
 * Handles a tap on the work type filter. It hides the keyboard, opens the work type picker seeded
 * with the query's current ids, and toggles the pull-down box; the picker's dismiss callback
 * toggles it back. When a choice arrives, a coroutine updates the label and the query, then
 * restarts the job list from the top.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.lifecycle.lifecycleScope
import com.jalrelor.miaokaigong.comm.ui.PickerLauncher
import app.device.ActivityGuardHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfirmDialogLambda(private val fragment: JobListFragment) : (String) -> Unit{
    override fun invoke(p1: String) {
        ActivityGuardHelper.hideKeyboard(fragment)
        with(fragment){
            PickerLauncher.showWorkTypePicker(
                requireActivity(),
                true,
                viewModel.jobQuery.workTypeId,
                viewModel.jobQuery.subWorkTypeId,
                { binding.pullDownBox.toggleWorkType() },
                { main, sub ->
                    lifecycleScope.launch {
                        delay(300)
                        (when {
                            // The label prefers the sub type over the main one. For example, a
                            // valid main with an invalid sub shows the main name, stores
                            // workTypeId and sets subWorkTypeId to null.
                            sub.isValid() -> sub
                            main.isValid() -> main
                            else -> null
                        })?.apply {
                            binding.pullDownBox.workType = name
                        } ?: run { binding.pullDownBox.workType = binding.pullDownBox.getNonWorkTypeText() }
                        viewModel.jobQuery.apply {
                            // An invalid pick becomes null instead of keeping the old id, so
                            // choosing neither clears both filters.
                            this.subWorkTypeId = if(sub.isValid()) sub.id else null
                            this.workTypeId = if(main.isValid()) main.id else null
                            // The ids are written before clearSearch, the paging reset and
                            // fetchJobs, so that fetch runs with the new filter.
                            jobAdapter.enabled = true
                            jobAdapter.loadMoreModule.setOnLoadMoreListener(JobListLoadMoreListener(fragment, 3))
                            layoutManager.scrollToPositionWithOffset(0, 0)
                            viewModel.clearSearch()
                            viewModel.jobPaging.reset()
                            viewModel.fetchJobs()
                        }
                    }
                }
            )
            binding.pullDownBox.toggleWorkType()
        }
    }

}
