/*
 * Applies system-bar insets to a ConstraintLayout root. The top inset becomes the toolbar's top
 * margin, and the bottom inset becomes the root's bottom padding, with the other padding kept.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.jalrelor.miaokaigong.R

class WindowInsetsPaddingListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The cast throws ClassCastException if the listener is attached to any view other than a
        // ConstraintLayout.
        val constraintLayout = v as ConstraintLayout
        val currentPaddingLeft = systemBars.left

        // 按顶部inset更新Toolbar
        val constraintSet = ConstraintSet()
        // Cloning first keeps the existing constraints, so applying the set changes only the
        // toolbar's top margin.
        constraintSet.clone(constraintLayout)
        constraintSet.setMargin(R.id.toolbar, ConstraintSet.TOP, systemBars.top)
        constraintSet.applyTo(constraintLayout)

        // 更新底部padding
        constraintLayout.setPadding(
            constraintLayout.paddingLeft,
            constraintLayout.paddingTop,
            constraintLayout.paddingRight,
            systemBars.bottom)
        // Returns the insets unchanged rather than consuming them.
        return insets
    }
}
