/*
 * Acts as an image-view click callback that ignores the clicked view and pops the fragment's back
 * stack.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.widget.ImageView

class AvatarClickHandler(private val fragment: ProjectEditFragment) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        fragment.parentFragmentManager.popBackStack()
    }
}
