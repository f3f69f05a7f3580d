/*
 * Applies the result of a star request on the job detail screen. The Boolean picks success or
 * failure and the Int is not read. Each branch updates the cached detail and the star icon, then
 * shows a toast.
 */
package com.jalrelor.miaokaigong.job

import com.jalrelor.miaokaigong.R
import app.toast.ToastUtil
import app.device.DeviceUtils

class JobDetailStarHandler(private val activity: JobDetailActivity) : Function1<Pair<Int, Boolean>, Unit> {
    override fun invoke(result: Pair<Int, Boolean>) {
        if (result.second) {
            activity.resultHolder.star = true
            activity.jobViewModel.jobDetail.value?.apply {
                star = true
            }
            activity.binding.starIcon.setImageResource(R.drawable.job_detail_ic_star_done)
            ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.star_success))
        } else {
            activity.jobViewModel.jobDetail.value?.apply {
                star = false
            }
            activity.binding.starIcon.setImageResource(R.drawable.job_detail_ic_star_not)
            ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.star_failed))
        }
    }
}
