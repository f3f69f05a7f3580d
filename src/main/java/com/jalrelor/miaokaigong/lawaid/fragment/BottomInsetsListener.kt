/*
 * Pads a ConstraintLayout at the bottom by the system-bar inset plus a fixed 50dp gap, recomputed
 * on every inset dispatch.
 */
package com.jalrelor.miaokaigong.lawaid.fragment

import android.view.View
import android.content.res.Resources
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * 为 ConstraintLayout 设置底部内边距：系统栏底部 Insets 加上额外间距
 */
class BottomInsetsListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val paddingInsets = insets
            .getInsets(WindowInsetsCompat.Type.systemBars())
        (v as ConstraintLayout).updatePadding(
            bottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, Resources.getSystem().displayMetrics).toInt() + paddingInsets.bottom
        )
        // The insets are returned unconsumed.
        return insets
    }

}
