/*
 * Draws the privilege badge background behind its text, rotated about the element's center by the
 * shared animation angle. A null drawable draws nothing, and the bounds are reset to the current
 * size on every call, dropping fractional pixels.
 */
package com.jalrelor.miaokaigong.charge.fragment

import android.graphics.drawable.Drawable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.core.graphics.withRotation
import kotlin.jvm.internal.Lambda

internal class PrivilegeDrawLambda(
		private val privilegeRotateDelegate: State<Float>,
		private val privilegeBg: Drawable?
) :
    Lambda<Unit>(1),
    Function1<DrawScope, Unit> {
  override fun invoke(scope: DrawScope) {
    val canvas = scope.drawContext.canvas.nativeCanvas
    // Reading the State in the draw phase redraws each animation frame without recomposing.
    val rotateDegrees = privilegeRotateDelegate.value
    val centerX = scope.size.width / 2f
    val centerY = scope.size.height / 2f
    val drawable = privilegeBg
    // Rotate the label background around its center
    canvas.withRotation(rotateDegrees, centerX, centerY) {
      drawable?.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
      drawable?.draw(canvas)
    }
  }
}
