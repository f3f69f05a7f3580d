/*
 * Handles the publish tap as a chain of gates: field validation, the policy checkbox, then a
 * 3-second debounce. Only after all three does it build a RequestPublishJob from the form and both
 * view models and send it via jobViewModel.publish. Each gate returns early when it fails.
 */
package com.jalrelor.miaokaigong.job

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.TextView
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.Video
import com.jalrelor.miaokaigong.job.model.RequestPublishJob
import app.toast.ToastUtil
import app.device.DeviceUtils

/**
 * 发布按钮。
 */
class PublishClickListener(activity: PublishJobActivity) : View.OnClickListener {
    val activity: PublishJobActivity = activity

    override fun onClick(view: View?) {
        val button = view as TextView
        val content: String = activity.binding.editDesc.text.toString().trim()
        val mobile: String = activity.binding.phone.editContent.text.toString().trim()

        // 信息校验
        var hint = 0
        // The first failing check wins, so only one toast appears. hint stays 0 when every check
        // passes, which is why the test below uses hint > 0. The phone check looks only at length.
        when {
            content.isEmpty() -> hint = R.string.publish_job_pls_input_desc
            mobile.isEmpty() -> hint = R.string.publish_job_pls_input_phone
            mobile.length != 11 -> hint = R.string.publish_job_invalid_phone

            (activity.jobViewModel.providerPair.value.primary.isValid() && activity.jobViewModel
                .providerPair.value.secondary.isValid()).not() -> hint = R.string.publish_job_pls_choose_work_type

            activity.jobViewModel.providerTriple.value.primary.isValid().not() -> hint =
                R.string.publish_job_pls_choose_location
        }
        if (hint > 0) {
            ToastUtil.show(DeviceUtils.getAppContext().getString(hint))
            return
        }

        // 未勾选时抖动提示
        if (!activity.binding.cbPolicy.isChecked) {
            // Reset to 0 so that a repeated shake starts from rest; the cycle interpolator swings
            // around 10dp for 1.5 cycles over 300 ms.
            activity.binding.llPolicy.translationX = 0f
            activity.binding.llPolicy.animate()
                .setDuration(300)
                .setInterpolator(CycleInterpolator(1.5f))
                .translationX(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics))
            DeviceUtils.vibrate()
            return
        }

        // 防连点：3000 毫秒内的重复点击不处理
        val currentTimeMillis = System.currentTimeMillis()
        // The timestamp lives on the button's tag, so the debounce window starts only after
        // validation and the policy check pass.
        val tag = button.getTag(R.id.last_click_time)
        val tooFast: Boolean
        if (tag == null) {
            button.setTag(R.id.last_click_time, currentTimeMillis)
            tooFast = false
        } else {
            // Ignored clicks don't refresh the stored time, so the window counts from the last
            // accepted click: accepted at 0 ms, 2500 ms is dropped, 3100 ms goes through.
            tooFast = currentTimeMillis - (tag as Long) < 3000L
            if (!tooFast) {
                button.setTag(R.id.last_click_time, currentTimeMillis)
            }
        }
        if (tooFast) return

        val editId = activity.jobId
        // A positive jobId means an existing job is being edited; any other value sends 0.
        val id: Int = if (editId > 0) editId else 0

        // 发布
        val params: RequestPublishJob = RequestPublishJob(
            id = id,
            workTypeId = activity.jobViewModel.providerPair.value.primary.id,
            subWorkTypeId = activity.jobViewModel.providerPair.value.secondary.id,
            desc = content,
            proCode = activity.jobViewModel.providerTriple.value.primary.code,
            cityCode = activity.jobViewModel.providerTriple.value.secondary.code,
            areaCode = activity.jobViewModel.providerTriple.value.tertiary.code,
            contactPhone = mobile,
            images = activity.commViewModel.successItems.filterIsInstance(Image::class.java),
            videos = activity.commViewModel.successItems.filterIsInstance(Video::class.java),
        )
        activity.jobViewModel.publish(activity.jobSource, params)
    }
}
