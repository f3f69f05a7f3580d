// Stand-in for Matisse (com.zhihu.matisse), which is not served: the round radio mark of the
// "original" switch.
package com.zhihu.matisse.internal.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A ring that is filled when checked.
 */
class CheckRadioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        setChecked(false)
    }

    fun setChecked(enable: Boolean) {
        val density = resources.displayMetrics.density
        val mark = GradientDrawable()
        mark.shape = GradientDrawable.OVAL
        mark.setSize((20 * density).toInt(), (20 * density).toInt())
        mark.setStroke((2 * density).toInt(), Color.parseColor("#FF2F6BFF"))
        mark.setColor(if (enable) Color.parseColor("#FF2F6BFF") else Color.TRANSPARENT)
        setImageDrawable(mark)
    }
}
