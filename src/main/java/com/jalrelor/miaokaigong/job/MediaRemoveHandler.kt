package com.jalrelor.miaokaigong.job

import android.widget.ImageView
import common.MediaItem

class MediaRemoveHandler(private val activity: PublishJobActivity) :
    Function2<MediaItem, ImageView, Unit> {

    /**
     * The item is removed from both the view model list and the adapter to keep them in step. The
     * ImageView is unused.
     */
    override fun invoke(p1: MediaItem, p2: ImageView) {
        activity.mediaViewModel.medias.remove(p1)
        activity._adapter_.removeMedia(p1)
    }

}
