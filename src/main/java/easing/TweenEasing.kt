/*
 * Passes every fraction straight to Compose's FastOutSlowInEasing, so both curves match exactly.
 */
package easing

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The easing of the coin page's privilege label swing: starts fast, settles slowly. */
class TweenEasing : Easing {
    override fun transform(fraction: Float): Float = FastOutSlowInEasing.transform(fraction)
}
