/*
 * Wraps a LazyListState and measures the list against the viewport's middle line: which item is
 * nearest it, how far that item's centre is from it, and a scale and alpha for each visible item
 * that fall with distance. ScalingLazyColumn lays out lazyListState and sets config, the snap
 * fling behaviour reads distanceToCenter, and WheelPager reads currentIndex to mark the selection.
 * Every scroll goes through the one lazyListState, so each reading reflects the latest layout.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 以中心项为准的滚动状态：列表（[ScalingLazyColumn]）上下各留出半个视口高度的内边距，
 * 视口中线上的那一项就是中心项。
 *
 * @param initialCenterItemIndex 开始时处在中线上的项
 * @param initialCenterItemScrollOffset 该项顶端越过中线的像素数
 */
class CenterItemState(
    initialCenterItemIndex: Int = 0,
    initialCenterItemScrollOffset: Int = 0
) : ScrollableState {

    val lazyListState = LazyListState(initialCenterItemIndex, initialCenterItemScrollOffset)

    val reverseLayoutState = mutableStateOf(false)

    // 0 = ItemCenter：项以中心对齐中线
    val anchorTypeState = mutableStateOf(ScalingLazyListAnchorType(0))

    // 缩放范围，由列表在组合时设置
    internal var config: ScalingLazyListDensity? = null

    /**
     * 中心项的下标：中心离视口中线最近的可见项；还没有布局时为起始项。
     */
    fun currentIndex(): Int {
        val info = lazyListState.layoutInfo
        val items = info.visibleItemsInfo
        // Before the first layout no items are visible, so the start index is returned.
        if (items.isEmpty()) return lazyListState.firstVisibleItemIndex
        val center = (info.viewportStartOffset + info.viewportEndOffset) / 2
        // With a viewport from 0 to 800 the line is at 400, and an item at offset 350 with size
        // 100 is centred there at distance 0; on a tie minBy keeps the first visible item.
        return items.minBy { abs(it.offset + it.size / 2 - center) }.index
    }

    /**
     * 中心项的中心在视口中线之下的像素数（在上方为负），吸附时滚动这段距离。
     */
    fun distanceToCenter(): Float {
        val info = lazyListState.layoutInfo
        val center = (info.viewportStartOffset + info.viewportEndOffset) / 2
        // With nothing laid out the result is 0, so a snap does not move. Example: with the line
        // at 400, an item at offset 380 with size 100 gives 30, and scrolling forward 30 px
        // centres it.
        val item = info.visibleItemsInfo.minByOrNull { abs(it.offset + it.size / 2 - center) } ?: return 0f
        return item.offset + item.size / 2f - center
    }

    /**
     * 滚到 [index]，使其中心位于中线下方 [offset] 像素处。
     */
    suspend fun scrollToIndex(animated: Boolean, index: Int, offset: Int) {
        if (animated) {
            lazyListState.animateScrollToItem(index)
        } else {
            lazyListState.scrollToItem(index)
        }
        // scrollToItem 把项的顶端放在中线上，再移半个项高
        val size = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }?.size ?: 0
        // An 80 px item with offset 0 moves 40 px, putting its centre on the line; if the item is
        // not laid out after the jump its size reads 0 and only -offset is scrolled.
        val delta = size / 2f - offset
        if (animated) lazyListState.animateScrollBy(delta) else lazyListState.scrollBy(delta)
    }

    /**
     * 可见项的位置，以及按离中线的远近算出的缩放和透明度（中线上最大，半个视口外最小）。
     */
    fun layoutInfo(): ScalingLazyListLayoutInfo {
        val info = lazyListState.layoutInfo
        if (info.visibleItemsInfo.isEmpty()) return EmptyScalingLazyListLayoutInfo.INSTANCE
        val center = (info.viewportStartOffset + info.viewportEndOffset) / 2
        // Keeping half at least 1 stops a zero-height viewport from dividing by zero.
        val half = max(1, (info.viewportEndOffset - info.viewportStartOffset) / 2)
        val maxScale = config?.maxScale ?: 1f
        val minScale = config?.minScale ?: 1f
        val items = ArrayList<ScalingLazyListItemInfo>()
        for (item in info.visibleItemsInfo) {
            val fraction = min(1f, abs(item.offset + item.size / 2f - center) / half)
            // With half at 400, an item centre 200 px off gives fraction 0.5, scale 1 + (0.7 - 1)
            // × 0.5 = 0.85 and alpha 0.75; past half a viewport the values stay at minScale and
            // 0.5, and with no config both scales are 1.
            val scale = maxScale + (minScale - maxScale) * fraction
            val alpha = 1f - 0.5f * fraction
            items.add(
                DefaultScalingLazyListItemInfo(
                    item.index, item.key, item.offset, item.offset, item.size, scale, alpha, item.size
                )
            )
        }
        return DefaultScalingLazyListLayoutInfo(
            items,
            info.viewportStartOffset,
            info.beforeContentPadding,
            info.afterContentPadding,
            info.totalItemsCount,
            info.viewportEndOffset,
            info.reverseLayout,
            true
        )
    }

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        // Delegating keeps one scroll position, so drags and the fling behaviour's scrollBy move
        // the same list.
        lazyListState.scroll(scrollPriority, block)
    }

    override fun dispatchRawDelta(delta: Float): Float = lazyListState.dispatchRawDelta(delta)

    override val isScrollInProgress: Boolean
        get() = lazyListState.isScrollInProgress
}
