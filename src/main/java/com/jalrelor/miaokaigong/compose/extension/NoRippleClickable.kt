/*
 * Attaches a click handler that takes taps but gives no visual feedback and runs no action.
 */
package com.jalrelor.miaokaigong.compose.extension

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// 无波纹的点击，点击本身不做任何处理（用于拦截点击）
fun Modifier.noRippleClickable() = composed {
    // remember inside composed gives each modified element its own interaction source, kept across
    // recompositions.
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() }
    ) {
    }
}
