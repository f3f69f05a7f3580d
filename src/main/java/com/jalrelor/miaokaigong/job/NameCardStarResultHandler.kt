/*
 * Applies a star request result on the name card screen. The Boolean selects success or failure
 * and the Int is unused. Each branch sets the cached detail's star and the ivStar icon, then shows
 * a toast.
 */
package com.jalrelor.miaokaigong.job

import com.jalrelor.miaokaigong.R
import app.toast.ToastUtil
import app.device.DeviceUtils

class NameCardStarResultHandler(private val detailActivity: NameCardDetailActivity) :
    Function1<Pair<Int, Boolean>, Unit> {
    override fun invoke(pair: Pair<Int, Boolean>) {
        // Success sets detailResult.star as well. Failure leaves detailResult untouched but marks
        // the cached detail unstarred, shows the empty icon and toasts the failure message.
        if (pair.second) {
            detailActivity.detailResult.star = true
            detailActivity.nameCardViewModel.nameCardDetail.value?.let {
                it.star = true

            }
            detailActivity.binding.ivStar.setImageResource(R.drawable.job_detail_ic_star_done)
            ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.star_success))
        } else {
            detailActivity.nameCardViewModel.nameCardDetail.value?.let {
                it.star = false

            }
            detailActivity.binding.ivStar.setImageResource(R.drawable.job_detail_ic_star_not)
            ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.star_failed))
        }

    }
}
