/*
 * Opens the clicked worker job's detail page once login is confirmed, replacing the current detail
 * screen.
 */
package com.jalrelor.miaokaigong.job

import androidx.lifecycle.lifecycleScope
import com.jalrelor.miaokaigong.home.model.JobForWorker
import com.jalrelor.miaokaigong.login.ensureLoggedIn
import kotlinx.coroutines.launch

class JobDetailWorkerClick(private val activity: JobDetailActivity) :
    (JobForWorker, Int) -> Unit {
    override fun invoke(item: JobForWorker, position: Int) {
        // lifecycleScope cancels this if the activity is destroyed while ensureLoggedIn suspends.
        activity.lifecycleScope.launch {
            val result = ensureLoggedIn(activity)
            if (!result) return@launch
            val intent = JobDetailActivity.IntentBuilder.createIntent(activity, item.jobId)
            activity.startActivity(intent)
            // Finishing here keeps detail pages from stacking up.
            activity.finish()
        }
    }
}
