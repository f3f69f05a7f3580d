/*
 * Sends a tapped name-card image to the activity's mediaClick handler as an Image preview, using
 * its file URL and the view's current pixel size.
 */
package com.jalrelor.miaokaigong.job

import android.widget.ImageView
import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.job.data.MediaType
import app.media.MediaSize

class NameCardImageLoader(private val activity: NameCardDetailActivity) :
    Function2<Image, ImageView, Unit> {
    override fun invoke(item: Image, view: ImageView) {
        val params = MediaPreviewArgs(
            item.fileUrl(),
            MediaType.Image,
            MediaSize(view.width, view.height)
        )
        activity.mediaClick.invoke(params, view)
    }
}
