/*
 * Handles a tap on a starred job: an invalid entry only toasts its reason, while a valid one opens
 * the job detail screen for its id. When that screen returns data with request code 0, the handler
 * reads the parcelled JobDetailResult. If that result reports the job as unstarred, the job is
 * removed from the fragment's list within the fragment's lifecycle scope.
 */
package com.jalrelor.miaokaigong.star.fragment

import android.os.Build
import androidx.lifecycle.lifecycleScope
import app.base.ActivityLauncher
import com.jalrelor.miaokaigong.job.JobDetailActivity
import com.jalrelor.miaokaigong.job.JobDetailResult
import com.jalrelor.miaokaigong.viewrecord.model.JobForWorkerForStar
import kotlinx.coroutines.launch
import app.toast.ToastUtil

internal class JobStarItemClickHandler(
    private val fragment: JobStarFragment
): (JobForWorkerForStar) -> Unit {

    override fun invoke(star: JobForWorkerForStar) {
        if (star.invalid) {
            ToastUtil.show(star.invalidReason)
        } else {
            ActivityLauncher.launch(
                fragment,
                JobDetailActivity.createIntent(fragment.requireActivity(), star.id)
            ) { requestCode, result ->
                if (requestCode == 0 && result != null) {
                    // The class-typed getParcelableExtra overload needs API 33 (TIRAMISU), so
                    // older releases use the untyped one.
                    val jobDetailResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.getParcelableExtra("job_detail_result", JobDetailResult::class.java)
                    } else {
                        result.getParcelableExtra<JobDetailResult?>("job_detail_result")
                    }
                    // A missing result, an id of 0 or a null star flag leaves the list untouched.
                    if (jobDetailResult != null) {
                        val jobId = jobDetailResult.id
                        val starred = jobDetailResult.star
                        // The job was unstarred on the detail screen: drop it from the list
                        if (jobId != 0 && starred == false) {
                            fragment.lifecycleScope.launch {
                                fragment.removeJob(jobId)
                            }
                        }
                    }
                }
            }
        }
    }
}
