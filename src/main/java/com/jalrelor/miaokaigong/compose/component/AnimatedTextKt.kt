/*
 * Renders an AnnotatedString as a row of one-character slots, each animated on its own. When the
 * character at a position changes, the old one fades and slides out while the new one fades and
 * slides in. The down flag sets the direction through SlideInOffsetLambda and
 * SlideOutOffsetLambda.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset

@Composable
fun AnimatedText(text: AnnotatedString, modifier: Modifier = Modifier,down: Boolean=true) {
    // Empty text draws nothing, not even an empty Row.
    if (text.isEmpty()) {
        return
    }
    Row(modifier){
        for (index in text.indices) {
            // A one-character slice of an AnnotatedString keeps that character's span styles.
            val c = text.subSequence(index, index + 1)
            // Each index gets its own AnimatedContent, so only the positions whose character
            // changed animate. Both springs use medium-low stiffness.
            AnimatedContent(
                targetState = c,
                transitionSpec = {
                    fadeIn() + slideInVertically(
                        animationSpec = spring(
                            stiffness = Spring.StiffnessMediumLow,
                            visibilityThreshold = IntOffset.VisibilityThreshold,
                        ),
                        initialOffsetY = SlideInOffsetLambda(down)
                    ) togetherWith fadeOut() + slideOutVertically(
                        animationSpec = spring(
                            stiffness = Spring.StiffnessMediumLow,
                            visibilityThreshold = IntOffset.VisibilityThreshold,
                        ),
                        targetOffsetY = SlideOutOffsetLambda(down)
                    )
                }, label = "AnimatedText"
            ) {
                Text(text = it)
            }
        }
    }
}
