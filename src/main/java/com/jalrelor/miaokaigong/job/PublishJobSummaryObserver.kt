/*
 * Shows each new ProviderTriple in the publish screen's location row, using its toString() text.
 */
package com.jalrelor.miaokaigong.job

import com.jalrelor.miaokaigong.job.viewmodel.ProviderTriple

class PublishJobSummaryObserver(
    private val activity: PublishJobActivity
) : Function1<ProviderTriple, Unit> {
    override fun invoke(it: ProviderTriple) {
        activity.binding.location.tvContent.text = it.toString()
    }
}
