/*
 * Fills the publish form from an existing job. Description and phone go straight into the bound
 * views, work type and location go through jobViewModel, and media go into both commViewModel's
 * upload list and the adapter.
 */
package com.jalrelor.miaokaigong.job

import com.jalrelor.miaokaigong.job.model.JobForOwnerDetail
import com.jalrelor.miaokaigong.comm.provider.LocChoice
import com.jalrelor.miaokaigong.comm.provider.WorkTypeChoice

/**
 * 填入原始内容（文本 + 电话 + 工种 + 位置 + 图片/视频）。
 */
class OwnerDetailApplier(private val activity: PublishJobActivity) :
    Function1<JobForOwnerDetail, Unit> {
    override fun invoke(p1: JobForOwnerDetail) {
        // 1) 填入「描述 + 电话」
        activity.binding.editDesc.setText(p1.desc.trim())
        activity.binding.phone.editContent.setText(p1.contactPhone)

        // 2) 填入「工种 + 位置」
        activity.jobViewModel.setWorkTypes(
            WorkTypeChoice(p1.workTypeId, p1.workType),
            WorkTypeChoice(p1.subWorkTypeId, p1.subWorkType),
        )
        activity.jobViewModel.setLocations(
            LocChoice(p1.proCode, p1.proName),
            LocChoice(p1.cityCode, p1.cityName),
            LocChoice(p1.areaCode, p1.areaName),
        )

        // 3) 填入「图片/视频」
        activity.commViewModel.successItems.addAll(p1.images.plus(p1.videos))
        // successItems holds images and videos combined, with images first, while the adapter
        // keeps them in separate lists.
        activity.imageAdapter.images.addAll(p1.images)
        activity.imageAdapter.videos.addAll(p1.videos)
        when {
            // At 9 or more items the grid is fully redrawn. Otherwise the whole list is reported
            // as inserted from position 0; for example, 2 images and 1 video insert 3 rows.
            activity.commViewModel.successItems.size >= 9 -> activity.imageAdapter.notifyDataSetChanged()
            else -> activity.imageAdapter.notifyItemRangeInserted(0, activity.commViewModel.successItems.size)
        }
    }
}
