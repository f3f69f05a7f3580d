/*
 * Feeds CircleRateView on each animation frame. The animated fraction becomes a sweep angle capped
 * at 360 and a percent label capped at 100, and then the view is redrawn.
 */
package com.jalrelor.miaokaigong.namecard.widget

import android.animation.ValueAnimator

internal class RateUpdateListener(
    private val animator: ValueAnimator,
    private val view: CircleRateView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animator.animatedValue as Float
        val angle = 360 * value
        view.sweepAngle = if (angle > 360) 360.0f else angle
        // toInt truncates, so 0.456 is shown as 45%.
        val rate = (value * 100).toInt()
        view.text = (if (rate > 100) 100 else rate).toString() + "%"
        view.invalidate()
    }
}
