/*
 * Updates the star state after a favourite call. When the pair's second value is true, it clears
 * the star in resultHolder, the cached detail and the icon; otherwise it marks the detail and icon
 * as starred.
 */
package com.jalrelor.miaokaigong.job

import com.jalrelor.miaokaigong.R

/**
 * 点击收藏的反应。
 */
class StarToggleHandler(private val activity: JobDetailActivity) :
    Function1<Pair<Int, Boolean>, Unit> {
    override fun invoke(it: Pair<Int, Boolean>) {
        val ok = it.second
        if (ok) {
            activity.resultHolder.star = false
            activity.jobViewModel.jobDetail.value?.star = false
            activity.binding.starIcon.setImageResource(R.drawable.job_detail_ic_star_not)
        } else {
            activity.jobViewModel.jobDetail.value?.star = true
            activity.binding.starIcon.setImageResource(R.drawable.job_detail_ic_star_done)
        }
    }
}
