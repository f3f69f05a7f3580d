package com.jalrelor.miaokaigong.compose.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun AppSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    scale: Float = 1f,
    width: Dp = 50.dp,
    height: Dp = 26.dp,
    trackStyle: DrawStyle = Fill,
    trackCornerRadius: Dp = 17.dp,
    checkedTrackBrush: Brush = Brush.horizontalGradient(
        colors = listOf(Color(4294933599), Color(4294924622))
    ),
    uncheckedTrackBrush: Brush = Brush.horizontalGradient(
        colors = listOf(Color(4289045925), Color(4289045925))
    ),
    checkedThumbColor: Color = Color.White,
    uncheckedThumbColor: Color = Color.White,
    gapBetweenThumbAndTrackEdge: Dp = 2.dp,
) {
    // Always the latest [checked] and callback, read when a tap arrives
    val switchOn by rememberUpdatedState(checked)
    val currentOnCheckedChange by rememberUpdatedState(onCheckedChange)
    val density = LocalDensity.current
    val thumbRadius = height / 2 - gapBetweenThumbAndTrackEdge
    // The drawn state always follows [checked], so the thumb moves only when
    // the caller passes a new value. With defaults (50×26dp, gap 2dp) the radius is 11dp and the
    // centre sits at 37dp when checked, 13dp when not.
    val thumbValuePx = with(density) {
        if (checked)
            (width - thumbRadius - gapBetweenThumbAndTrackEdge).toPx()
        else
            (thumbRadius + gapBetweenThumbAndTrackEdge).toPx()
    }
    // Animates in pixels towards the new centre whenever [checked] changes; it settles within
    // 0.01px of the target.
    val animatePosition by animateFloatAsState(
        targetValue = thumbValuePx,
        finishedListener = null,
        label = "SettingSwitch",
        visibilityThreshold = 0.01f
    )
    Canvas(
        modifier = run {
            var modifier = Modifier
                .size(width, height)
            // Scaling here changes only how it is drawn; the layout size stays width × height.
            if (scale != 1f) modifier = modifier.graphicsLayer(scaleX = scale, scaleY = scale)
            modifier
        }
            .pointerInput(Unit) {
                // Each tap reports the flipped current value; with a null callback the tap is
                // not reported anywhere.
                detectTapGestures(
                    onTap = {
                        currentOnCheckedChange?.invoke(!switchOn)
                    }
                )
            }
    ) {
        // The track fills the whole canvas.
        drawRoundRect(
            brush = if (checked) checkedTrackBrush else uncheckedTrackBrush,
            cornerRadius = CornerRadius(trackCornerRadius.toPx(), trackCornerRadius.toPx()),
            style = trackStyle
        )
        drawCircle(
            color = if (checked) checkedThumbColor else uncheckedThumbColor,
            radius = thumbRadius.toPx(),
            center = Offset(
                animatePosition,
                size.height / 2
            )
        )
    }
}
