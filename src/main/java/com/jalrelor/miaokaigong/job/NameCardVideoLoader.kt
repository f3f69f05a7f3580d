/*
 * Works like the image loader but for name-card videos: the video's file URL, typed Video, and the
 * tapped view's size go to mediaClick.
 */
package com.jalrelor.miaokaigong.job

import android.widget.ImageView
import com.jalrelor.miaokaigong.core.model.Video
import com.jalrelor.miaokaigong.job.data.MediaType
import app.media.MediaSize

class NameCardVideoLoader(private val activity: NameCardDetailActivity) :
    Function2<Video, ImageView, Unit> {
    override fun invoke(item: Video, view: ImageView) {
        val params = MediaPreviewArgs(
            item.fileUrl(),
            MediaType.Video,
            MediaSize(view.width, view.height)
        )
        activity.mediaClick.invoke(params, view)
    }
}
