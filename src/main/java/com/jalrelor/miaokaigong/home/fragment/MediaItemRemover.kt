/*
 * Removes a media item from both the adapter and the view model's successItems. Keeping the two in
 * step keeps the free-slot count that MediaPickerLauncher derives from successItems correct.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.widget.ImageView
import com.jalrelor.miaokaigong.core.model.MediaItem
import com.jalrelor.miaokaigong.home.fragment.PublishDynamicFragment as PublishDynamicMediaFragment

internal class MediaItemRemover(private val fragment: PublishDynamicMediaFragment) : (MediaItem, ImageView) -> Unit {

    override fun invoke(item: MediaItem, imageView: ImageView) {
        fragment.mediaAdapter.removeMedia(item)
        fragment.commViewModel.successItems.remove(item)
    }
}
