package com.jalrelor.miaokaigong.job

import com.jalrelor.miaokaigong.job.model.JobForOwnerDetail
import com.jalrelor.miaokaigong.comm.provider.LocChoice
import com.jalrelor.miaokaigong.comm.provider.WorkTypeChoice
import databinding.ActivityPublishJobBinding

/**
 * 填入原始内容（文本 + 电话 + 工种 + 位置 + 图片/视频）。
 */
class OwnerDetailApplier(private val activity: PublishJobActivity) :
    Function1<JobForOwnerDetail, Unit> {
    /**
     * Fills the publish form from an existing job. Media is appended rather than replaced, so
     * running this twice duplicates every image and video.
     */
    override fun invoke(p1: JobForOwnerDetail) {
        // 1) 填入「描述 + 电话」
        (activity.binding as ActivityPublishJobBinding).etContent.setText(p1.content.trim())
        (activity.binding as ActivityPublishJobBinding).phoneLayout.etPhone.setText(p1.phone)

        // 2) 填入「工种 + 位置」
        activity.viewModel.setWorkTypes(
            WorkTypeChoice(p1.firstWorkTypeId, p1.firstWorkTypeName),
            WorkTypeChoice(p1.secondWorkTypeId, p1.secondWorkTypeName),
        )
        activity.viewModel.setLocations(
            LocChoice(p1.provinceCode, p1.provinceName),
            LocChoice(p1.cityCode, p1.cityName),
            LocChoice(p1.districtCode, p1.districtName),
        )

        // 3) 填入「图片/视频」
        activity.mediaViewModel.medias.addAll(p1.images.plus(p1.videos))
        activity._adapter_.images.addAll(p1.images)
        activity._adapter_.videos.addAll(p1.videos)
        // The insert range covers the whole list from 0. For example, 3 images and 2 videos notify
        // 5 inserted items.
        when {
            activity.mediaViewModel.medias.size >= 9 -> activity._adapter_.notifyDataSetChanged()
            else -> activity._adapter_.notifyItemRangeInserted(0, activity.mediaViewModel.medias.size)
        }
    }
}
