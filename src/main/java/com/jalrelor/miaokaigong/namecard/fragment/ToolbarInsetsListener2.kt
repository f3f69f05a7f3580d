/*
 * Pushes the toolbar below the system bars by setting its top margin inside the root
 * ConstraintLayout to the top inset each time insets are applied.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.jalrelor.miaokaigong.R

class ToolbarInsetsListener2 : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // 7: status bars, navigation bars and caption bar
        val insets = windowInsets.getInsets(7)
        // The cast fails unless this listener is attached to a ConstraintLayout.
        val layout = view as ConstraintLayout
        with(ConstraintSet()) {
            // Cloning first keeps all other constraints as they are.
            clone(layout)
            setMargin(R.id.toolbar, ConstraintSet.TOP, insets.top)
            applyTo(layout)
        }
        return windowInsets
    }
}
