/*
 * Captures an image and a callback; invoking this no-argument lambda passes the captured image to
 * the callback and does nothing else.
 */
package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.core.model.Image
import kotlin.jvm.internal.Lambda

/**
 * Lambda for handling image tap.
 */
private class ImageTapAction(
    private val onClick: (Image) -> Unit,
    private val image: Image
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onClick(image)
    }
}
