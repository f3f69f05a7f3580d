/*
 * Turns a tapped media item and its view into preview arguments and passes both to the fragment's
 * mediaPreviewLauncher.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.widget.ImageView
import com.jalrelor.miaokaigong.job.MediaPreviewArgs
import com.jalrelor.miaokaigong.job.data.MediaType
import com.jalrelor.miaokaigong.core.model.MediaItem
import app.media.MediaSize

/**
 *
 * 点击媒体文件时构建媒体参数并打开预览.
 */
class MediaPickCallback(private val fragment: PublishDynamicFragment) : Function2<MediaItem, ImageView, Unit> {
    /**
     * Any item that is not an image is treated as video. The size is the view's current laid-out
     * width and height, so it is 0×0 if the view has not been measured yet.
     */
    override fun invoke(p1: MediaItem, view: ImageView) {
        /**
         *  构建参数
         */
        val mediaPreviewArgs = MediaPreviewArgs(
            p1.fileUrl(),
            if (p1.isImage()) MediaType.Image else MediaType.Video,
            MediaSize(view.width, view.height)
        )
        /**
         *  跳转到媒体浏览器
         */
        fragment.mediaPreviewLauncher(mediaPreviewArgs, view)
    }
}
