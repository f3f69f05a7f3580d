/*
 * Closes the media preview. For a video that is still active, it first stops playback and puts the
 * last frame into previewImage in place of the hidden video view, so the exit transition runs over
 * a still image. Images and inactive previews finish at once.
 */
package com.jalrelor.miaokaigong.job

import android.graphics.Bitmap
import android.view.TextureView
import android.view.View
import com.jalrelor.miaokaigong.job.data.MediaType

class MediaPreviewCloseListener(private val activity: MediaPreviewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        var shot: Bitmap? = null
        with(activity.binding) {
            if (activity.media.type != MediaType.Image) {
                if (activity.active) {
                    videoView.stop()
                    val view = videoView.render?.renderView
                    // This is null when the render view is not a TextureView; then the video view
                    // stays as it is.
                    shot = (view as? TextureView)?.bitmap
                    videoView.stopPlayback()
                    shot?.let {
                        if (videoView.visibility != View.GONE) {
                            videoView.visibility = View.GONE
                        }
                        previewImage.setImageBitmap(it)
                    }
                }
            }
            activity.finishAfterTransition()
        }
    }
}
