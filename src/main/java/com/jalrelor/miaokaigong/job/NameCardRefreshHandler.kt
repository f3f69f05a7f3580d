/*
 * Ignores the clicked ImageView and calls the activity's onBackPressedFallback.
 */
package com.jalrelor.miaokaigong.job

import android.widget.ImageView

class NameCardRefreshHandler(private val detailActivity: NameCardDetailActivity) : Function1<ImageView, Unit> {
    override fun invoke(v: ImageView) {
        detailActivity.onBackPressedFallback()
    }
}
