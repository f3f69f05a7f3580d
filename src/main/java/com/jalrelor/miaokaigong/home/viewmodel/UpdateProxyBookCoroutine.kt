package com.jalrelor.miaokaigong.home.viewmodel

import media.MediaItem

internal class UpdateProxyBookCoroutine(
    private val viewModel: CertViewModel,
    private val proxyBook: MediaItem
) {
    /**
     * Not suspending and makes no network call; it only replaces coverImageState.
     */
    operator fun invoke() {
        viewModel.coverImageState.value = proxyBook
    }
}
