package com.jalrelor.miaokaigong.job

import android.widget.ImageView
import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.job.data.MediaType
import common.ViewSize

class NameCardImageLoader(private val activity: NameCardDetailActivity) :
    Function2<Image, ImageView, Unit> {
    /**
     * Previews a name card image at the view's current size, which is 0×0 before layout.
     */
    override fun invoke(item: Image, view: ImageView) {
        val params = LocatorFactory(
            source = item.url,
            type = MediaType.Image,
            size = ViewSize(view.width, view.height)
        )
        activity.previewMedia.invoke(params, view)
    }
}
