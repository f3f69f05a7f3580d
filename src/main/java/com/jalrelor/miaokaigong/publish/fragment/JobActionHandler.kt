package com.jalrelor.miaokaigong.publish.fragment

import android.app.Activity
import android.os.Build
import binding.ViewBindings
import com.jalrelor.miaokaigong.pin.PinActivity
import com.jalrelor.miaokaigong.pin.PinType
import com.jalrelor.miaokaigong.publish.adapter.JobAction
import com.jalrelor.miaokaigong.publish.model.JobForOwner
import com.jalrelor.miaokaigong.publish.viewmodel.DeleteJobCoroutine
import com.jalrelor.miaokaigong.publish.viewmodel.ExposureJobCoroutine
import java.util.Date
import kotlinx.coroutines.s0_2
import app.base.ActivityLauncher
import status.JobStatus

class JobActionHandler(
        private val fragment: PublishJobFragment
) : (JobAction, JobForOwner, Int) -> Unit {
      override fun invoke(action: JobAction, owner: JobForOwner, position: Int) {
        when (action) {
            // PIN only opens the pin screen for jobs not already on top; tapping it on a pinned
            // job does nothing.
            JobAction.PIN -> if (!owner.top) {
                    ActivityLauncher.launchNew(
                            fragment,
                            PinActivity.createIntent(
                                    fragment.requireActivity(),
                                    owner.jobId,
                                    PinType.JOB
                            )
                    ) { resultCode, result ->
                            if (resultCode == Activity.RESULT_OK) {
                                    // From SDK 33 the end time is read by a separate call; below
                                    // that it comes from the serializable "result_pin_end_time"
                                    // extra. A missing result gives a null end time.
                                    val endTime: Date? =
                                            if (Build.VERSION.SDK_INT >= 33) result?.let { androidx.activity.i_2.l(it) } as Date?
                                            else result?.getSerializableExtra("result_pin_end_time") as? Date
                                    val adapter = fragment.adapter
                                    // Mark the pinned job in place and redraw only its row
                                    val index = adapter.items.indexOfFirst { it.jobId == owner.jobId }
                                    adapter.items.getOrNull(index)?.let { item ->
                                            item.top = true
                                            item.topEndTime = endTime
                                    }
                                    adapter.notifyItemChanged(index, "payload_pin")
                            }
                    }
            }
            JobAction.RCMD -> {
                    val viewModel = fragment.publishViewModel
                    coil.a_2.Y(
                            ViewBindings.scopeOf(viewModel),
                            s0_2.a_6,
                            null,
                            ExposureJobCoroutine(viewModel, owner.jobId, null),
                            2
                    )
            }
            // This works as a toggle: a closed job is republished and a published one is closed.
            // Any other state is ignored.
            JobAction.RE_PUBLISH -> when (owner.state) {
                    JobStatus.CLOSED ->
                            fragment.publishViewModel.changeJobState(owner.jobId, JobStatus.PUBLISHED)
                    JobStatus.PUBLISHED ->
                            fragment.publishViewModel.changeJobState(owner.jobId, JobStatus.CLOSED)
                    else -> {
                            // no-op
                    }
            }
            JobAction.DELETE -> {
                    val viewModel = fragment.publishViewModel
                    coil.a_2.Y(
                            ViewBindings.scopeOf(viewModel),
                            s0_2.a_6,
                            null,
                            DeleteJobCoroutine(viewModel, owner.jobId, null),
                            2
                    )
            }
            else -> {
                    // no-op
            }
        }
    }
}
