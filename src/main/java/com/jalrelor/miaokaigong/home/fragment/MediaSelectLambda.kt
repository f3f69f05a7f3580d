package com.jalrelor.miaokaigong.home.fragment

import android.widget.ImageView
import com.jalrelor.miaokaigong.job.MediaPreviewArgs
import com.jalrelor.miaokaigong.job.data.MediaType
import m4.MediaItem
import m4.MediaSize

internal class MediaSelectLambda(private val fragment: ParentFragment): (item: MediaItem, view: ImageView) -> Unit{
    override fun invoke(item: MediaItem, view: ImageView) {
        fragment.previewLauncher(
            MediaPreviewArgs(
                item.getUrl(),
                if(item.isImage()) MediaType.Image else MediaType.Video,
                MediaSize(view.width, view.height)
            ), view
        )
    }

}
