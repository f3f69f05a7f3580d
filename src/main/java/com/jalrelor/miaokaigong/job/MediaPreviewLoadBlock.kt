/*
 * Configures a Coil image request that loads the activity's media path and hands the result to a
 * nested target, which shows it in the preview image unless the activity is finishing.
 */
package com.jalrelor.miaokaigong.job

import android.graphics.drawable.Drawable
import coil.request.ImageRequest
import coil.target.Target

class MediaPreviewLoadBlock(private val activity: MediaPreviewActivity) : (ImageRequest.Builder) -> Unit {
    override fun invoke(builder: ImageRequest.Builder) {
        builder.data(activity.media.path)
            .target(MediaPreviewLoadTarget(activity))
    }

    class MediaPreviewLoadTarget(private val activity: MediaPreviewActivity) : Target {
        /**
         * Failures and the start of loading leave the preview image as it was.
         */
        override fun onError(error: Drawable?) {
        }

        override fun onStart(placeholder: Drawable?) {
        }

        override fun onSuccess(result: Drawable) {
            // The loaded image is not applied any more once the activity is exiting
            if (!activity.finishing)
                activity.binding.previewImage.setImageDrawable(result)
        }

    }

}
