/*
 * Turns a tapped media item into preview arguments and hands them with the view to the activity's
 * mediaClickHandler. The arguments are the file URL, an image or video type, and the tapped view's
 * current size, which is 0×0 if that view has not been laid out.
 */
package com.jalrelor.miaokaigong.job

import android.widget.ImageView
import com.jalrelor.miaokaigong.job.data.MediaType
import com.jalrelor.miaokaigong.core.model.MediaItem
import app.media.MediaSize

class PublishJobMediaSelected(private val activity: PublishJobActivity) :
    (MediaItem, ImageView) -> Unit {
    override fun invoke(item: MediaItem, view: ImageView) {
        val path = item.fileUrl()
        val size = if (item.isImage()) MediaType.Image else MediaType.Video
        val previewSize = MediaSize(view.width, view.height)
        val args = MediaPreviewArgs(path, size, previewSize)
        activity.mediaClickHandler(args, view)
    }
}
