/*
 * Draws a solid or blurred rounded-rectangle shadow as an object that can stand in for any
 * (DrawScope) -> Unit draw lambda, sizing the shape from the current draw area on each call.
 */
package com.jalrelor.miaokaigong.compose.extension

import android.graphics.BlurMaskFilter

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ShadowDrawLambda(
    private val spread: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val blurRadius: Dp,
    private val borderRadius: Dp,
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            drawContext.canvas.run {
                val paint = Paint().apply { color = this@ShadowDrawLambda.color }
                val spreadPx = spread.toPx()
                // Spread grows every side and the offset moves the whole rect: a 100x50 px area
                // with 4 px spread and 2 px offsetX gives left -2 and right 106.
                val left = (0f - spreadPx) + offsetX.toPx()
                val top = (0f - spreadPx) + offsetY.toPx()
                val right = scope.size.width + spreadPx + offsetX.toPx()
                val bottom = scope.size.height + spreadPx + offsetY.toPx()
                if (blurRadius != 0.dp) {
                    // Mask filters exist only on the framework Paint; with a zero radius the blur
                    // is skipped and the shape keeps hard edges.
                    paint.asFrameworkPaint().maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
                }
                drawRoundRect(left, top, right, bottom, borderRadius.toPx(), borderRadius.toPx(), paint)
            }
        }
    }
}
