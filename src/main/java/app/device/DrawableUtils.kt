/*
 * A new GradientDrawable is built on every call, so views never share one.
 */
package app.device

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

object DrawableUtils {
    /**
     * A solid background whose corners are rounded by radius pixels.
     */
    @JvmStatic
    @JvmOverloads
    fun createRoundedBackground(radius: Int, color: Int = Color.WHITE): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The radius applies to all four corners, and a radius of 8 becomes 8f pixels.
            cornerRadius = radius.toFloat()
            setColor(color)
        }
}
