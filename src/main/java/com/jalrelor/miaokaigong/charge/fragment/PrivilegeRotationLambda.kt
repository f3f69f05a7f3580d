/*
 * Rotates the badge's graphics layer by the same animated angle as the background, read in the
 * layer block so only the layer updates.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Lambda

internal class PrivilegeRotationLambda(private val privilegeRotateDelegate: State<Float>) :
    Lambda<Unit>(1),
    Function1<GraphicsLayerScope, Unit> {
  override fun invoke(layer: GraphicsLayerScope) {
    layer.rotationZ = privilegeRotateDelegate.value
  }
}
