/*
 * Drops a removed media item from both the upload list sent on publish and the grid adapter, so
 * the two stay in step.
 */
package com.jalrelor.miaokaigong.job

import android.widget.ImageView
import com.jalrelor.miaokaigong.core.model.MediaItem

class MediaRemoveHandler(private val activity: PublishJobActivity) :
    Function2<MediaItem, ImageView, Unit> {

    override fun invoke(p1: MediaItem, p2: ImageView) {
        activity.commViewModel.successItems.remove(p1)
        activity.imageAdapter.removeMedia(p1)
    }

}
