/*
 * Fits a ConstraintLayout root to the system bars: the toolbar's top margin becomes the top bar
 * inset, and the bottom padding becomes the bottom inset.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.jalrelor.miaokaigong.R

class WindowInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val layout = v as ConstraintLayout
        val left = systemBars.left
        ConstraintSet().apply {
            // Cloning keeps the layout's other constraints; only the toolbar's top margin changes.
            clone(layout)
            setMargin(R.id.toolbar, ConstraintSet.TOP, systemBars.top)
            applyTo(layout)
        }
        layout.setPadding(layout.paddingLeft, layout.paddingTop, layout.paddingRight, systemBars.bottom)
        // The insets are returned as received, so child views still get them.
        return insets
    }
}
