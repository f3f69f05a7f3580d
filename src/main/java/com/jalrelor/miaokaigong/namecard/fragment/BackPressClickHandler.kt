/*
 * Routes the edit page's toolbar back click through the activity's OnBackPressedDispatcher. Any
 * registered back callbacks handle it just as they would a system back press.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.widget.ImageView

class BackPressClickHandler(private val fragment: EditNameCardFragment) : (ImageView) -> Unit {
    /**
     * The toolbar's back button does what a back press does: it returns to the page this one was
     * opened from, or closes the screen when this page is the first.
     */
    override fun invoke(view: ImageView) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
