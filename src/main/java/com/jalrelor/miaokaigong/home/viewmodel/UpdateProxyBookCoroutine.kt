/*
 * Stores the given proxyBook item in the view model's coverImageState, casting it to Image, which
 * throws ClassCastException for any other MediaItem.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.MediaItem

internal class UpdateProxyBookCoroutine(
    private val viewModel: CertViewModel,
    private val proxyBook: MediaItem
) {
    operator fun invoke() {
        viewModel.coverImageState.value = proxyBook as Image
    }
}
