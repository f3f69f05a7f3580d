/*
 * Places a ConstraintLayout's toolbar below the top system bar inset and pads the layout's bottom
 * by the bottom system bar inset.
 */
package com.jalrelor.miaokaigong.signin.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.jalrelor.miaokaigong.R

class ToolbarInsetsListener2 : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Throws ClassCastException if this listener is attached to any other view type.
        v as ConstraintLayout
        ConstraintSet().apply {
            // Cloning keeps every existing constraint, so applyTo changes only the toolbar's top
            // margin.
            clone(v)
            setMargin(R.id.toolbar, ConstraintSet.TOP, systemBars.top)
        }.applyTo(v)
        v.updatePadding(bottom = systemBars.bottom)
        // The insets are returned unconsumed.
        return insets
    }
}
