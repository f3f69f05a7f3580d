/*
 * Stores the given behind item in the view model's bannerState; a MediaItem that is not an Image
 * makes the cast throw ClassCastException.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.MediaItem

internal class UpdateIdBehindCoroutine(
    private val viewModel: CertViewModel,
    private val behind: MediaItem
) {
    operator fun invoke() {
        viewModel.bannerState.value = behind as Image
    }
}
