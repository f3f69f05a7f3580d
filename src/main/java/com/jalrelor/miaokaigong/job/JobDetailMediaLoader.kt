/*
 * Builds a preview request for a tapped job-detail media item and passes it to previewMedia. The
 * item is typed Image when isImage() holds and Video otherwise, and is sized to the view's current
 * width and height.
 */
package com.jalrelor.miaokaigong.job

import android.widget.ImageView
import com.jalrelor.miaokaigong.job.data.MediaType
import com.jalrelor.miaokaigong.core.model.MediaItem
import app.media.MediaSize

class JobDetailMediaLoader(private val activity: JobDetailActivity) :
    Function2<MediaItem, ImageView, Unit> {
    override fun invoke(item: MediaItem, view: ImageView) {
        val params = MediaPreviewArgs(
            item.fileUrl(),
            if (item.isImage()) MediaType.Image else MediaType.Video,
            MediaSize(view.width, view.height)
        )
        activity.previewMedia.invoke(params, view)
    }
}
