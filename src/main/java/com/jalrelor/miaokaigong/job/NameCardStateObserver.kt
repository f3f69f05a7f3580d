/*
 * Handles the result of a phone request. On code 0 it shows the returned number, stores it as the
 * paid phone on the view model's current detail (skipped when that is null) and opens the dialer;
 * any other code shows the message as a toast.
 */
package com.jalrelor.miaokaigong.job

import com.jalrelor.miaokaigong.job.viewmodel.StatusResult
import app.device.DeviceUtils
import app.toast.ToastUtil

class NameCardStateObserver(
    private val activity: NameCardDetailActivity
) : Function1<StatusResult, Unit> {
    override fun invoke(state: StatusResult) {
        if (state.code == 0) {
            with(activity.binding) {
                with(tvPhone) {
                    text = state.detail
                    activity.nameCardViewModel.nameCardDetail.value?.apply {
                        phone = state.detail
                        phonePaid = true
                    }
                    DeviceUtils.dial(activity, state.detail)
                }
            }
        } else {
            ToastUtil.show(state.message)
        }
    }
}
