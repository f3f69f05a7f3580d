/*
 * Takes a media item paired with its BizType and adds the item to the publish screen's image
 * adapter; the BizType is ignored.
 */
package com.jalrelor.miaokaigong.job

import app.biz.BizType
import com.jalrelor.miaokaigong.core.model.MediaItem

class PublishJobDataHandler(private val activity: PublishJobActivity) : Function1<Pair<BizType, MediaItem>, Unit> {
    override fun invoke(mediaItemPair: Pair<BizType, MediaItem>) {
        val mediaItem = mediaItemPair.second
        activity.imageAdapter.addMedia(mediaItem)
    }
}
