/*
 * Forwards a work-type change, with both the old and the new choice, to the view model.
 * updateWorkTypeCoroutine runs in viewModelScope, so it survives configuration changes and is
 * cancelled when the view model is cleared.
 */
package com.jalrelor.miaokaigong.job

import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.comm.provider.WorkTypeChoice
import com.jalrelor.miaokaigong.job.viewmodel.updateWorkTypeCoroutine
import kotlinx.coroutines.launch

class PublishJobProviderChange(private val activity: PublishJobActivity) :
    (WorkTypeChoice, WorkTypeChoice) -> Unit {
    override fun invoke(oldItem: WorkTypeChoice, newItem: WorkTypeChoice) {
        val viewModel = activity.jobViewModel
        viewModel.viewModelScope.launch {
            viewModel.updateWorkTypeCoroutine(oldItem, newItem)
        }
    }
}
