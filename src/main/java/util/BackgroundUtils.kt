/*
 * Uses the system display metrics rather than an app context to turn dip into pixels, e.g. 8 dip
 * at density 3 gives 24 px.
 */
package util

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue

/**
 * Plain backgrounds built in code.
 */
object BackgroundUtils {
    /**
     * A rectangle filled with [color] whose top corners are rounded by [radiusDp] dip.
     */
    @JvmStatic
    fun createBackground(color: Int, radiusDp: Int): Drawable {
        val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp.toFloat(), Resources.getSystem().displayMetrics)
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            // Radii come in x,y pairs from top-left clockwise, so the first four round the top
            // corners and the bottom stays square.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        }
    }
}
