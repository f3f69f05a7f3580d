/*
 * Image click handler that hands back navigation to the activity's onBackPressedFallback.
 */
package com.jalrelor.miaokaigong.job

import android.widget.ImageView

class JobDetailBackClick(private val activity: JobDetailActivity) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        activity.onBackPressedFallback()
    }
}
