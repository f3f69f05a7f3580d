package com.jalrelor.miaokaigong.job

import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.TextView
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.Video
import com.jalrelor.miaokaigong.job.model.RequestPublishJob
import databinding.ActivityPublishJobBinding
import toast.ToastUtil
import util.AppUtils

/**
 * 发布按钮。
 */
class PublishClickListener(activity: PublishJobActivity) : View.OnClickListener {
    val activity: PublishJobActivity = activity

    override fun onClick(view: View?) {
        val button = view as TextView
        val content: String = (activity.binding as ActivityPublishJobBinding).etContent.text.toString().trim()
        val mobile: String = (activity.binding as ActivityPublishJobBinding).phoneLayout.etPhone.text.toString().trim()

        // 信息校验
        var hint = 0
        // Only the first failing check sets hint. The phone check tests length 11 only, not
        // whether the characters are digits.
        when {
            content.isEmpty() -> hint = R.string.publish_job_pls_input_desc
            mobile.isEmpty() -> hint = R.string.publish_job_pls_input_phone
            mobile.length != 11 -> hint = R.string.publish_job_invalid_phone

            (activity.viewModel.workTypeState.value!!.primary.isSelected() && activity.viewModel
                .workTypeState.value!!.secondary.isSelected()).not() -> hint = R.string.publish_job_pls_choose_work_type

            // Only the province must be selected. City and district codes are sent as they are.
            activity.viewModel.locationState.value!!.province.isSelected().not() -> hint =
                R.string.publish_job_pls_choose_location
        }
        // hint stays 0 when every check passes, since string resource ids are positive.
        if (hint > 0) {
            ToastUtil.show(AppUtils.getContext().getString(hint))
            return
        }

        // 未勾选时抖动提示
        if (!(activity.binding as ActivityPublishJobBinding).cbAgreement.isChecked) {
            (activity.binding as ActivityPublishJobBinding).llAgreement.translationX = 0f
            (activity.binding as ActivityPublishJobBinding).llAgreement.animate()
                .setDuration(300)
                .setInterpolator(CycleInterpolator(1.5f))
                .translationX(androidx.compose.ui.node.x_2.l(1, 10))
            AppUtils.vibrate()
            // This returns before the click time is stored, so an unchecked agreement never starts
            // the debounce window.
            return
        }

        // 防连点：3000 毫秒内的重复点击不处理
        val currentTimeMillis = System.currentTimeMillis()
        // Debouncing runs after validation, so only valid clicks are stamped. With clicks at 0 and
        // 2500 ms, the second is ignored. A click at 3100 ms goes through and restamps. Ignored
        // clicks do not restamp, so the window counts from the last accepted click.
        val tag = button.getTag(R.id.last_click_time)
        val tooFast: Boolean
        if (tag == null) {
            button.setTag(R.id.last_click_time, currentTimeMillis)
            tooFast = false
        } else {
            // The tag is only ever set from currentTimeMillis, so it is always a Long.
            tooFast = currentTimeMillis - (tag as Long) < 3000L
            if (!tooFast) {
                button.setTag(R.id.last_click_time, currentTimeMillis)
            }
        }
        if (tooFast) return

        val editId = activity.editJobId
        // Any editJobId that is 0 or negative is sent as 0.
        val id: Int = if (editId > 0) editId else 0

        // 发布
        val params: RequestPublishJob = RequestPublishJob(
            id = id,
            firstWorkTypeId = activity.viewModel.workTypeState.value!!.primary.id,
            secondWorkTypeId = activity.viewModel.workTypeState.value!!.secondary.id,
            content = content,
            provinceCode = activity.viewModel.locationState.value!!.province.code,
            cityCode = activity.viewModel.locationState.value!!.city.code,
            districtCode = activity.viewModel.locationState.value!!.district.code,
            phone = mobile,
            images = activity.mediaViewModel.medias.filterIsInstance(Image::class.java),
            videos = activity.mediaViewModel.medias.filterIsInstance(Video::class.java),
        )
        // medias is split by runtime type, and items that are neither Image nor Video are not
        // sent.
        activity.viewModel.publish(activity.requester, params)
    }
}
