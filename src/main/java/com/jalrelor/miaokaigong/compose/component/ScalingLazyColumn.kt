/*
 * Lays out a LazyColumn around the viewport's middle line through a shared CenterItemState, with
 * padding of half a viewport above and below and a default fling that ends snapped onto the
 * nearest item. The config built here is also stored on the state, so its layoutInfo knows the
 * scale range.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.first

/**
 * 以中线为准的纵向列表：上下各留半个视口高度，中心项落在中线上，离中线越远的项越小、越淡；
 * 惯性滚动结束后吸附到最近的项。
 */
@Composable
fun ScalingLazyColumn(
    state: CenterItemState,
    modifier: Modifier = Modifier,
    flingBehavior: FlingBehavior = rememberSplineBasedDecay<Float>().let { decay ->
        remember(state, decay) { ScalingLazyColumnSnapFlingBehavior(state, decay) }
    },
    itemSpacing: Dp = 0.dp,
    minScale: Float = 0.7f,
    content: ScalingLazyListScope.() -> Unit
) {
    val density = LocalDensity.current
    val decay = rememberSplineBasedDecay<Float>()
    BoxWithConstraints(modifier = modifier) {
        val config = remember(state, density, decay, minScale) {
            // The config is rebuilt and stored on the state again only when state, density, decay
            // or minScale changes.
            ScalingLazyListConfig(state, density, decay, minScale = minScale).also { state.config = it }
        }
        val itemScope = remember(density, constraints) { ScalingLazyListItemScopeImpl(density, constraints) }
        // The padding uses maxHeight from BoxWithConstraints, so it follows this composable's
        // measured height and lets the first and last items reach the line.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state.lazyListState,
            contentPadding = PaddingValues(vertical = maxHeight / 2),
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior,
        ) {
            ScalingLazyListScopeImpl(config, this, itemScope).content()
        }
    }
    // 首次布局后把起始项的中心移到中线上
    LaunchedEffect(state) {
        // The centring waits for the first layout with visible items, because scrollToIndex reads
        // the item's size from the layout; keyed on state, it runs once for each state.
        snapshotFlow { state.lazyListState.layoutInfo.visibleItemsInfo.isNotEmpty() }.first { it }
        state.scrollToIndex(false, state.lazyListState.firstVisibleItemIndex, 0)
    }
}
