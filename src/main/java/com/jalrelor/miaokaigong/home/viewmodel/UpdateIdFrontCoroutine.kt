/*
 * Stores the given front item in the view model's avatarState; a MediaItem that is not an Image
 * makes the cast throw ClassCastException.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.MediaItem

internal class UpdateIdFrontCoroutine(
    private val viewModel: CertViewModel,
    private val front: MediaItem
) {
    operator fun invoke() {
        viewModel.avatarState.value = front as Image
    }
}
