/*
 * Writes the selected ProviderPair's toString text into the work type field of the publish screen.
 */
package com.jalrelor.miaokaigong.job

import com.jalrelor.miaokaigong.job.viewmodel.ProviderPair

class PublishJobStateHandler(private val activity: PublishJobActivity) :
    Function1<ProviderPair, Unit> {
    override fun invoke(value: ProviderPair) {
        activity.binding.workType.tvContent.setText(value.toString())
    }
}
