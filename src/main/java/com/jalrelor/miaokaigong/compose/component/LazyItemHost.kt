/*
 * Wraps each ScalingLazyColumn item in a Box whose graphics layer is built from the list state and
 * the item's index, then composes the item's content with the list scope as receiver.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Hosts one item of a [ScalingLazyColumn]: the item is drawn with the scale and alpha that its
 * distance from the centre line gives it.
 */
object LazyItemHost {
    @Composable
    fun Item(
        index: Int,
        config: ScalingLazyListConfig,
        scope: ScalingLazyListDsl,
        content: @Composable ScalingLazyListDsl.() -> Unit
    ) {
        Box(modifier = Modifier.graphicsLayer(TabIndicatorLayer(config.state, index))) {
            scope.content()
        }
    }
}
