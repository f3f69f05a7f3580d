/*
 * Keeps the avatar below the system bars by rewriting its top constraint margin each time window
 * insets are dispatched to the layout.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.view.View
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.jalrelor.miaokaigong.R

class AvatarInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 7: status bars, navigation bars and caption bar
        val systemBars = insets.getInsets(7)
        // The listener must be attached to a ConstraintLayout; any other view throws
        // ClassCastException here.
        val layout = view as ConstraintLayout
        val set = ConstraintSet()
        set.clone(layout)
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the margin is the top inset plus 20dp, e.g.
        // 24px + 20dp × 3.0 density = 84px.
        set.setMargin(
            R.id.ivAvatar, ConstraintSet.TOP,
            systemBars.top + TypedValue.applyDimension(
                1,
                20f, view.resources.displayMetrics
            ).toInt()
        )
        set.applyTo(layout)
        return insets
    }
}
