package com.jalrelor.miaokaigong.job

import android.widget.ImageView
import com.jalrelor.miaokaigong.core.model.Video
import com.jalrelor.miaokaigong.job.data.MediaType
import common.ViewSize

class NameCardVideoLoader(private val activity: NameCardDetailActivity) :
    Function2<Video, ImageView, Unit> {
    /**
     * Previews a video at the view's current size, which is 0×0 before layout.
     */
    override fun invoke(item: Video, view: ImageView) {
        val params = LocatorFactory(
            source = item.url,
            type = MediaType.Video,
            size = ViewSize(view.width, view.height)
        )
        activity.previewMedia.invoke(params, view)
    }
}
