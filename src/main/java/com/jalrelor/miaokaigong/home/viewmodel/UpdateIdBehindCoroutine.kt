package com.jalrelor.miaokaigong.home.viewmodel

import media.MediaItem

internal class UpdateIdBehindCoroutine(
    private val viewModel: CertViewModel,
    private val behind: MediaItem
) {
    /**
     * Not suspending and makes no network call; it only replaces bannerState.
     */
    operator fun invoke() {
        viewModel.bannerState.value = behind
    }
}
