/*
 * Forwards three LocChoice values to the view model. updateLocationCoroutine runs in
 * viewModelScope, so it outlives configuration changes and is cancelled when the view model is
 * cleared.
 */
package com.jalrelor.miaokaigong.job

import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.comm.provider.LocChoice
import com.jalrelor.miaokaigong.job.viewmodel.updateLocationCoroutine
import kotlinx.coroutines.launch

class PublishJobProviderItemsChange(private val activity: PublishJobActivity) :
    (LocChoice, LocChoice, LocChoice) -> Unit {
    override fun invoke(first: LocChoice, second: LocChoice, third: LocChoice) {
        val viewModel = activity.jobViewModel
        viewModel.viewModelScope.launch {
            viewModel.updateLocationCoroutine(first, second, third)
        }
    }
}
