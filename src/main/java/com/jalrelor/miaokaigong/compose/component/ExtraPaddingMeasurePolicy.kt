package com.jalrelor.miaokaigong.compose.component

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp

// Measures the content with twice the extra padding added to both max bounds,
// keeps the parent's max height and shifts the content up by the extra padding
internal fun Modifier.extraPaddingLayout(extraPadding: Dp): Modifier = layout { measurable, constraints ->
    require(constraints.hasBoundedWidth)
    // Both bounds must be finite, because the extra is added to the max width and height.
    require(constraints.hasBoundedHeight)
    // The padding counts on both sides, e.g. 8dp at density 2 gives 32px.
    val extra = (extraPadding * 2).roundToPx()
    val placeable = measurable.measure(
        constraints.copy(
            maxWidth = constraints.maxWidth + extra,
            maxHeight = constraints.maxHeight + extra
        )
    )
    // Reports the parent's max height and moves the content up by one padding, so it overflows top
    // and bottom.
    layout(placeable.width, constraints.maxHeight) {
        placeable.place(0, -extraPadding.roundToPx())
    }
}
