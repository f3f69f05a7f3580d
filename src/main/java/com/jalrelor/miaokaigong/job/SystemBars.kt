/*
 * Only the bar colours and the status icon tint change. Nothing here enables drawing behind the
 * bars, so the caller must do that.
 */
package com.jalrelor.miaokaigong.job

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * With the content drawn behind the system bars, both bars are made transparent and the status
 * bar gets dark icons for the light pages.
 */
fun Activity.setupSystemBars() {
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
    // The navigation bar's icon appearance is left unchanged.
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}
