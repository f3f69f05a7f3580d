/*
 * Click handler that closes the intro screen by popping the parent fragment manager's back stack.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.widget.ImageView

class CloseFragmentListener(private val fragment: IntroFragment) :
    (ImageView) -> Unit {
    override fun invoke(_view: ImageView) {
        fragment.parentFragmentManager.popBackStack()
    }
}
