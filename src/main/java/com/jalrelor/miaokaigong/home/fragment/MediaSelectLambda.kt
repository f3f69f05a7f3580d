/*
 * Opens a media preview for a tapped item, passing its URL, an image or video type, and the
 * thumbnail view itself.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.widget.ImageView
import com.jalrelor.miaokaigong.job.MediaPreviewArgs
import com.jalrelor.miaokaigong.job.data.MediaType
import com.jalrelor.miaokaigong.core.model.MediaItem
import app.media.MediaSize
import com.jalrelor.miaokaigong.home.fragment.CertBenefitFragment as ParentFragment

internal class MediaSelectLambda(private val fragment: ParentFragment): (MediaItem, ImageView) -> Unit{
    override fun invoke(item: MediaItem, view: ImageView) {
        fragment.previewLauncher(
            MediaPreviewArgs(
                item.fileUrl(),
                if(item.isImage()) MediaType.Image else MediaType.Video,
                MediaSize(view.width, view.height)
            ), view
        )
    }

}
