package com.jalrelor.miaokaigong.job

import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.comm.provider.ProviderItem
import kotlinx.coroutines.launch

class PublishJobProviderItemsChange(private val activity: PublishJobActivity) :
    (ProviderItem, ProviderItem, ProviderItem) -> Unit {
    override fun invoke(first: ProviderItem, second: ProviderItem, third: ProviderItem) {
        val viewModel = activity.jobViewModel
        // viewModelScope lets the update outlive the activity. The three items are forwarded in
        // the order they were received.
        viewModel.viewModelScope.launch {
            viewModel.updateProviderItems(first, second, third)
        }
    }
}
