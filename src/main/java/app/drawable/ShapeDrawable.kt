/*
 * The colour state list is checked in order: activated matches first, and the empty state set
 * after it matches every other state, so swapping the two entries would always give the grey.
 */
package app.drawable

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable

/**
 * The background of list labels: a rectangle, light orange while its view is activated (a live
 * job) and light grey otherwise; callers set the corner radius.
 */
class ShapeDrawable : GradientDrawable() {
    init {
        applyDefaults()
    }

    fun applyDefaults() {
        shape = RECTANGLE
        color = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_activated), intArrayOf()),
            intArrayOf(0xFFFFEBD9.toInt(), 0xFFEEEEEE.toInt())
        )
    }
}
