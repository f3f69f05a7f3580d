/*
 * Goes back a screen by popping the list fragment's parent back stack; the passed view is ignored.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.widget.ImageView

class ToolbarNavigationHandler(
    private val fragment: ProjectListFragment,
) : Function1<ImageView, Unit> {
    override fun invoke(view: ImageView) {
        fragment.parentFragmentManager.popBackStack()
    }
}
