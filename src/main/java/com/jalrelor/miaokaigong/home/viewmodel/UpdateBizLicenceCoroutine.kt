package com.jalrelor.miaokaigong.home.viewmodel

import media.MediaItem

internal class UpdateBizLicenceCoroutine(
    private val viewModel: CertViewModel,
    private val licence: MediaItem
) {
    /**
     * Not suspending and makes no network call; it only replaces selectedImageState.
     */
    operator fun invoke() {
        viewModel.selectedImageState.value = licence
    }
}
