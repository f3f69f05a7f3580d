package com.jalrelor.miaokaigong.job

import com.jalrelor.miaokaigong.R
import databinding.ActivityJobDetailBinding

/**
 * 点击收藏的反应。
 */
class StarToggleHandler(private val activity: JobDetailActivity) :
    Function1<Pair<Int, Boolean>, Unit> {
    /**
     * The Int is ignored. A true second value unstars the job, and false stars it.
     */
    override fun invoke(it: Pair<Int, Boolean>) {
        val ok = it.second
        if (ok) {
            // Only the unstar branch writes _star_.star.
            activity._star_.star = false
            activity.viewModel.detail.value?.starred = false
            (activity.binding as ActivityJobDetailBinding).ivStar.setImageResource(R.drawable.job_detail_ic_star_not)
        } else {
            activity.viewModel.detail.value?.starred = true
            (activity.binding as ActivityJobDetailBinding).ivStar.setImageResource(R.drawable.job_detail_ic_star_done)
        }
    }
}
