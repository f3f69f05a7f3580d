/*
 * Each insets dispatch recomputes the padding from the latest insets.
 */
package com.jalrelor.miaokaigong.home

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Keeps the bottom tab bar above the navigation bar by padding it with the system bars' bottom
 * inset. The insets are returned unconsumed.
 */
class BottomInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The bottom padding becomes the inset alone, which replaces any bottom padding set in
        // XML; the other three sides are left as they were.
        v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        return insets
    }
}
