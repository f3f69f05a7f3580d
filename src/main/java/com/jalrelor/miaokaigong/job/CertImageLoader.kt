/*
 * Turns a tap on a certificate thumbnail into a preview request, passing the cert URL as an image
 * and the tapped view's current pixel size to the activity's mediaClick handler.
 */
package com.jalrelor.miaokaigong.job

import android.widget.ImageView
import com.jalrelor.miaokaigong.job.data.MediaType
import com.jalrelor.miaokaigong.job.model.NameCardDetail
import app.media.MediaSize

class CertImageLoader(private val activity: NameCardDetailActivity) :
    Function2<NameCardDetail.Cert, ImageView, Unit> {
    override fun invoke(item: NameCardDetail.Cert, view: ImageView) {
        val params = MediaPreviewArgs(
            item.certUrl,
            MediaType.Image,
            MediaSize(view.width, view.height)
        )
        activity.mediaClick.invoke(params, view)
    }
}
