/*
 * Forwards the name card toolbar's back click to the fragment's onBackPressedFallback.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.widget.ImageView

class ToolbarBackHandler(private val fragment: NameCardFragment) : (ImageView) -> Unit {
    /**
     * The toolbar's back button closes the page the same way a back press does.
     */
    override fun invoke(view: ImageView) {
        fragment.onBackPressedFallback()
    }
}
