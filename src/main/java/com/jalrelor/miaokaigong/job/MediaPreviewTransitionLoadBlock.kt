/*
 * Configures a Coil request that loads the media path at the source's width and height, with a
 * target that shows the result in the preview image and then starts the activity's postponed enter
 * transition.
 */
package com.jalrelor.miaokaigong.job

import android.graphics.drawable.Drawable
import coil.request.ImageRequest
import coil.target.Target

class MediaPreviewTransitionLoadBlock(private val activity: MediaPreviewActivity) : (ImageRequest.Builder) -> Unit {

    override fun invoke(builder: ImageRequest.Builder) {
        builder.data(activity.media.path)
            .size(activity.media.source.width, activity.media.source.height)
            .target(MediaPreviewTransitionTarget(activity))
    }

    // Starts the postponed enter transition whether the image loads or fails
    class MediaPreviewTransitionTarget(private val activity: MediaPreviewActivity) : Target {
        override fun onError(error: Drawable?) {
            activity.startPostponedEnterTransition()
        }

        override fun onStart(placeholder: Drawable?) {
        }

        override fun onSuccess(result: Drawable) {
            // The drawable is set before the transition starts, so the enter transition begins
            // with the image already shown.
            activity.binding.previewImage.setImageDrawable(result)
            activity.startPostponedEnterTransition()
        }
    }

}
