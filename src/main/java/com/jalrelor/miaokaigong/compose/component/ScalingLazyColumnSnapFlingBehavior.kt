/*
 * Ends a fling in two steps on the same ScrollScope: a decay scroll driven by the initial
 * velocity, then a spring scroll that moves the item nearest the middle line onto it, as measured
 * by CenterItemState.distanceToCenter.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

/**
 * 惯性滚动后吸附：先按 [decay] 衰减滚动，再把离中线最近的项滚到中线上（偏移 [snapOffset] 像素）。
 */
class ScalingLazyColumnSnapFlingBehavior(
    val state: CenterItemState,
    val decay: DecayAnimationSpec<Float>,
    val snapOffset: Int = 0
) : FlingBehavior {

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // Velocities of 1 px/s or less skip the decay and go straight to snapping.
        if (abs(initialVelocity) > 1f) {
            var lastValue = 0f
            AnimationState(initialValue = 0f, initialVelocity = initialVelocity).animateDecay(decay) {
                // The animation yields running totals, so each frame scrolls only the difference
                // from the last value.
                val delta = value - lastValue
                val consumed = scrollBy(delta)
                lastValue = value
                // 滚到列表两端时停下
                if (abs(delta - consumed) > 0.5f) cancelAnimation()
            }
        }
        // An item centre 30 px below the line with snapOffset 0 gives a 30 px forward scroll that
        // lifts it onto the line.
        val distance = state.distanceToCenter() - snapOffset
        if (distance != 0f) {
            var lastValue = 0f
            AnimationState(initialValue = 0f).animateTo(
                distance,
                animationSpec = spring(stiffness = Spring.StiffnessMediumLow)
            ) {
                scrollBy(value - lastValue)
                lastValue = value
            }
        }
        // Returning 0 tells the caller no velocity is left over.
        return 0f
    }
}
