/*
 * Stores the given licence item in the view model's selectedImageState, casting it to Image, which
 * throws ClassCastException for any other MediaItem.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.MediaItem

internal class UpdateBizLicenceCoroutine(
    private val viewModel: CertViewModel,
    private val licence: MediaItem
) {
    operator fun invoke() {
        viewModel.selectedImageState.value = licence as Image
    }
}
