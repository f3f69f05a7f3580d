/*
 * Handles a StatusResult in which code 0 means success and detail holds a phone number.
 */
package com.jalrelor.miaokaigong.job

import com.jalrelor.miaokaigong.job.viewmodel.StatusResult
import app.toast.ToastUtil
import app.device.DeviceUtils

class JobDetailUpdateHandler(private val activity: JobDetailActivity) : Function1<StatusResult, Unit> {
    override fun invoke(result: StatusResult) {
        // On success the header, the cached detail's contactPhone and phonePaid are updated, then
        // the number is dialed. Any other code only toasts the message.
        if (result.code == 0) {
            activity.headerBinding.tvPhone.text = result.detail
            activity.jobViewModel.jobDetail.value?.run {
                this.contactPhone = result.detail
                this.phonePaid = true
            }
            DeviceUtils.dial(activity, result.detail)
        } else {
            ToastUtil.show(result.message)
        }
    }
}
