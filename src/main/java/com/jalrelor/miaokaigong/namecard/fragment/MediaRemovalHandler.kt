package com.jalrelor.miaokaigong.namecard.fragment

import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.Video
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateMedias
import com.jalrelor.miaokaigong.namecard.viewmodel.RequestUpdateMediasSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import media.MediaItem

class MediaRemovalHandler(
    private val fragment: NameCardFragment,
) :
    Function2<MediaItem, ImageView, Unit> {
    override fun invoke(item: MediaItem, view: ImageView) {
        // The item leaves the shared list first, so the request below sends only the remaining
        // media.
        fragment.getCommViewModel().mediaItems.remove(item)
        fragment.mediaAdapter.removeItem(item)
        val viewModel = fragment.getNameCardViewModel()
        val medias = fragment.getCommViewModel().mediaItems
        // The request splits the updated list by type. Items that are neither Image nor Video are
        // not sent.
        viewModel.viewModelScope.launch(Dispatchers.a_6, block = RequestUpdateMediasSuspend(viewModel, RequestUpdateMedias(
            medias.filterIsInstance<Image>(),
            medias.filterIsInstance<Video>()
        )))
    }
}
