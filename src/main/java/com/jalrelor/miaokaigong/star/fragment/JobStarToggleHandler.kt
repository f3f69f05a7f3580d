/*
 * Toggles a job's starred state through the fragment's jobStarViewModel, keyed by the job's id.
 */
package com.jalrelor.miaokaigong.star.fragment

import com.jalrelor.miaokaigong.star.data.StarType
import com.jalrelor.miaokaigong.viewrecord.model.JobForWorkerForStar

internal class JobStarToggleHandler(
    private val fragment: JobStarFragment
): (JobForWorkerForStar, Int) -> Unit {

    override fun invoke(star: JobForWorkerForStar, i: Int) {
        // The current flag chooses the opposite action: true calls unStar and false calls star.
        val toggle = star.star
        val jobId = star.id
        if (toggle) {
            fragment.jobStarViewModel.unStar(StarType.JOB, jobId)
        } else {
            fragment.jobStarViewModel.star(StarType.JOB, jobId)
        }
    }
}
