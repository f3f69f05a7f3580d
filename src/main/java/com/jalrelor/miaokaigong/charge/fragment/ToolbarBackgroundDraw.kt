package com.jalrelor.miaokaigong.charge.fragment

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Fills the toolbar area with the current (possibly animated) background color.
class ToolbarBackgroundDraw(private val toolbarBgColor: State<Color>) : (DrawScope) -> Unit {
    /**
     * The State is read during drawing, so a color change only redraws.
     */
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRect(toolbarBgColor.value)
    }
}
