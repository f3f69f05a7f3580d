/*
 * Opens a preview of the tapped media item by passing its file URL, its kind and the thumbnail
 * view's current pixel size to the fragment's click handler, together with the view itself.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.widget.ImageView
import com.jalrelor.miaokaigong.job.MediaPreviewArgs
import com.jalrelor.miaokaigong.job.data.MediaType
import com.jalrelor.miaokaigong.core.model.MediaItem
import app.media.MediaSize

class MediaThumbnailLoader(
    private val fragment: NameCardFragment,
) :
    Function2<MediaItem, ImageView, Unit> {
    override fun invoke(item: MediaItem, view: ImageView) {
        fragment.mediaClickHandler(
            MediaPreviewArgs(
                item.fileUrl(),
                if (item.isImage()) MediaType.Image else MediaType.Video,
                MediaSize(view.width, view.height)
            ),
            view
        )
    }
}
