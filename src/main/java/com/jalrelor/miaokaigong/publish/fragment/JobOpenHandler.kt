/*
 * Opens PublishJobActivity for a tapped job, passing its id and source. When that screen returns a
 * successful result, the fragment's list is reloaded, and the swipe indicator is switched on first
 * so this reload shows the same spinner as a pull-to-refresh.
 */
package com.jalrelor.miaokaigong.publish.fragment

import android.app.Activity
import com.jalrelor.miaokaigong.job.PublishJobActivity
import com.jalrelor.miaokaigong.publish.model.JobForOwner
import app.base.ActivityLauncher

class JobOpenHandler(
        private val fragment: PublishJobFragment
) : (JobForOwner, Int) -> Unit {
        override fun invoke(owner: JobForOwner, position: Int) {
                ActivityLauncher.launch(
                        fragment,
                        PublishJobActivity.createIntent(fragment.requireActivity(), owner.id, owner.source)
                ) { resultCode, _ ->
                        if (resultCode == Activity.RESULT_OK) {
                                fragment.binding.swiper.isRefreshing = true
                                fragment.refreshHandler.onRefresh()
                        }
                }
        }
}
