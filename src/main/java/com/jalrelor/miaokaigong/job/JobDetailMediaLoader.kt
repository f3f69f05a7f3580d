package com.jalrelor.miaokaigong.job

import android.widget.ImageView
import com.jalrelor.miaokaigong.job.data.MediaType
import common.MediaItem
import common.ViewSize

class JobDetailMediaLoader(private val activity: JobDetailActivity) :
    Function2<MediaItem, ImageView, Unit> {
    /**
     * Any item that is not an image is previewed as a video. The view size is 0×0 before layout.
     */
    override fun invoke(item: MediaItem, view: ImageView) {
        val params = LocatorFactory(
            source = item.url,
            type = if (item.isImage) MediaType.Image else MediaType.Video,
            size = ViewSize(view.width, view.height)
        )
        activity.previewMedia.invoke(params, view)
    }
}
