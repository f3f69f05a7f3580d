/*
 * Applies one list item's alpha, scale and vertical shift to a graphics layer, using that item's
 * entry among the visible items of the scaling list's layout info. Reverse layout and anchor type
 * are read from the shared CenterItemState on every invocation.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class TabIndicatorLayer(
	private val state: CenterItemState,
	private val index: Int
) : (GraphicsLayerScope) -> Unit {

	override fun invoke(layerScope: GraphicsLayerScope) {

		val reverseScrolling = state.reverseLayoutState.value

		val anchorType = state.anchorTypeState.value.value

		// A layout info of any other type yields null and an empty item list, so nothing is
		// applied.
		val layoutInfo = state.layoutInfo() as?
				DefaultScalingLazyListLayoutInfo

		val itemInfo: ScalingLazyListItemInfo? = (layoutInfo?.visibleItems ?: emptyList<ScalingLazyListItemInfo>()).find { it.index == index }

		// An item that is not visible leaves the layer's properties untouched.
		if (itemInfo != null) {
			layerScope.alpha = itemInfo.alpha
			layerScope.scaleX = itemInfo.scale
			layerScope.scaleY = itemInfo.scale

			if (itemInfo.scale > 0.0f) {
				// Anchor type 0 places the anchor at the item's centre
				val itemAnchorPosition =
					itemInfo.offset -
							if (anchorType == 0) {
								itemInfo.size / 2f
							} else {
								0f
							}

				// The shift is the gap between the scaled anchor and the unscaled anchor; with
				// anchor type 0, offset 100 and size 40 give 80, unadjusted 120 and 60 give 90, so
				// translationY is -10, or +10 when reversed.
				val naturalAnchorPosition =
					itemInfo.unadjustedOffset -
							if (anchorType == 0) {
								itemInfo.unadjustedSize / 2f
							} else {
								0f
							}

				val anchorPositionFromTop = if (reverseScrolling) {
					-(itemAnchorPosition - naturalAnchorPosition)
				} else {
					itemAnchorPosition - naturalAnchorPosition
				}
				layerScope.translationY = anchorPositionFromTop
				// Scaling pivots on the top edge, or the bottom edge in reverse layout.
				layerScope.transformOrigin = TransformOrigin(0.5f, if (reverseScrolling) 1f else 0f)
			}
		}
	}
}
