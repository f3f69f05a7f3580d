/*
 * Reverses the star state on the name card screen without any toast. A true Boolean clears the
 * star on detailResult, on the cached detail and on the icon. False marks only the cached detail
 * and the icon as starred.
 */
package com.jalrelor.miaokaigong.job

import com.jalrelor.miaokaigong.R

class NameCardStarToggleHandler(private val activity: NameCardDetailActivity) : Function1<Pair<Int, Boolean>, Unit> {
    override fun invoke(result: Pair<Int, Boolean>) {
        if (result.second) {
            activity.detailResult.star = false
            activity.nameCardViewModel.nameCardDetail.value?.apply {
                star = false
            }
            activity.binding.ivStar.setImageResource(R.drawable.job_detail_ic_star_not)
        } else {
            activity.nameCardViewModel.nameCardDetail.value?.apply {
                star = true
            }
            activity.binding.ivStar.setImageResource(R.drawable.job_detail_ic_star_done)
        }

    }
}
