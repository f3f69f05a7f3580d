/*
 * Routes a job-row action to its effect, as a function object that takes the action, the job and
 * its row position. Pinning opens the pin screen through ActivityLauncher. When that screen
 * returns success, the pin flag and end time are written into the matching adapter item and that
 * row is redrawn. Recommending, toggling published or closed, and deleting go to the fragment's
 * view model by job id, and other actions do nothing.
 */
package com.jalrelor.miaokaigong.publish.fragment

import android.app.Activity
import android.os.Build
import com.jalrelor.miaokaigong.pin.PinActivity
import com.jalrelor.miaokaigong.pin.PinType
import com.jalrelor.miaokaigong.publish.adapter.JobAction
import com.jalrelor.miaokaigong.publish.model.JobForOwner
import com.jalrelor.miaokaigong.publish.viewmodel.deleteJob
import com.jalrelor.miaokaigong.publish.viewmodel.exposureJob
import java.util.Date
import app.base.ActivityLauncher
import app.job.JobStatus

class JobActionHandler(
        private val fragment: PublishJobFragment
) : (JobAction, JobForOwner, Int) -> Unit {
      override fun invoke(action: JobAction, owner: JobForOwner, position: Int) {
        when (action) {
            // A job already on top does nothing, so the pin screen opens only for unpinned jobs.
            JobAction.PIN -> if (!owner.top) {
                    ActivityLauncher.launch(
                            fragment,
                            PinActivity.IntentFactory.createIntent(
                                    fragment.requireActivity(),
                                    owner.id,
                                    PinType.JOB
                            )
                    ) { resultCode, result ->
                            if (resultCode == Activity.RESULT_OK) {
                                    // API 33 added the typed getSerializableExtra overload, while
                                    // older versions use the untyped call with a safe cast, so a
                                    // missing or wrong-typed extra leaves endTime null.
                                    val endTime: Date? =
                                            if (Build.VERSION.SDK_INT >= 33) result?.getSerializableExtra("result_pin_end_time", Date::class.java)
                                            else result?.getSerializableExtra("result_pin_end_time") as? Date
                                    val adapter = fragment.adapter
                                    // Mark the pinned job in place and redraw only its row
                                    val index = adapter.data.indexOfFirst { it.id == owner.id }
                                    adapter.data.getOrNull(index)?.let { item ->
                                            item.top = true
                                            item.topEndTime = endTime
                                    }
                                    // The payload reaches the adapter's bind call, so the row can
                                    // be partly rebound.
                                    adapter.notifyItemChanged(index, "payload_pin")
                            }
                    }
            }
            JobAction.RCMD -> {
                    val viewModel = fragment.publishViewModel
                    viewModel.exposureJob(owner.id)
            }
            // Re-publish flips the state: closed becomes published and published becomes closed,
            // while any other state is left alone.
            JobAction.RE_PUBLISH -> when (owner.state) {
                    JobStatus.CLOSED ->
                            fragment.publishViewModel.changeJobState(owner.id, JobStatus.PUBLISHED)
                    JobStatus.PUBLISHED ->
                            fragment.publishViewModel.changeJobState(owner.id, JobStatus.CLOSED)
                    else -> {
                            // no-op
                    }
            }
            JobAction.DELETE -> {
                    val viewModel = fragment.publishViewModel
                    viewModel.deleteJob(owner.id)
            }
            else -> {
                    // no-op
            }
        }
    }
}
