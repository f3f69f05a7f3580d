/*
 * Image click handler that hands closing over to the name card fragment's back-press fallback.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.widget.ImageView

class ImageClickCloseListener(private val fragment: NameCardFragment) :
    (ImageView) -> Unit {
    override fun invoke(_view: ImageView) {
        fragment.onBackPressedFallback()
    }
}
