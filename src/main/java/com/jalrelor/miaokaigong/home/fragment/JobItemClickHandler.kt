/*
 * Handles a tap on a job list item by launching a coroutine in the fragment's lifecycle scope,
 * which opens the job's detail screen only if the login check passes; the item position is not
 * used.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.lifecycle.lifecycleScope
import com.jalrelor.miaokaigong.home.model.JobForWorker
import com.jalrelor.miaokaigong.job.JobDetailActivity
import com.jalrelor.miaokaigong.login.ensureLoggedIn
import kotlinx.coroutines.launch

class JobItemClickHandler(private val fragment: JobListFragment) :
    Function2<JobForWorker, Int, Unit> {

    override fun invoke(job: JobForWorker, position: Int) {

        // Because it is launched in lifecycleScope, the work is cancelled when the fragment's
        // lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            OpenJobDetailCoroutine(fragment, job).run()
        }
    }

    class OpenJobDetailCoroutine(
        private val fragment: JobListFragment,
        private val job: JobForWorker
    ) {
        suspend fun run() {

            // When the check returns false, no screen is opened.
            if (ensureLoggedIn(fragment)) {
                val jobId = job.jobId
                val intent = JobDetailActivity.IntentBuilder.createIntent(
                    fragment.requireActivity(),
                    jobId
                )
                fragment.startActivity(intent, null)
            }
        }
    }
}
