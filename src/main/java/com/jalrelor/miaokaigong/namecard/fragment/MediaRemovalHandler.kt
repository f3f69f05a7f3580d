/*
 * Removes a media item from the name card by dropping it from the shared success list and the
 * adapter, then sending the remaining images and videos to the view model as one update.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.widget.ImageView
import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.Video
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateMedias
import com.jalrelor.miaokaigong.core.model.MediaItem

class MediaRemovalHandler(
    private val fragment: NameCardFragment,
) :
    Function2<MediaItem, ImageView, Unit> {
    override fun invoke(item: MediaItem, view: ImageView) {
        fragment.commViewModel.successItems.remove(item)
        fragment.mediaAdapter.removeMedia(item)
        val viewModel = fragment.nameCardViewModel
        val medias = fragment.commViewModel.successItems
        // Runs after the removal, so the request lists only the items that remain.
        viewModel.updateMedias(RequestUpdateMedias(
            medias.filterIsInstance<Image>(),
            medias.filterIsInstance<Video>()
        ))
    }
}
