/*
 * Wraps item content for a lazy list whose items begin at startIndex. Each produced item is hosted
 * by LazyItemHost under the global position startIndex + index, together with outer's density and
 * scope. For example, startIndex 5 and local index 2 give host position 7.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun IndexedItemContent(
    startIndex: Int,
    outer: ScalingLazyListScopeImpl,
    itemContent: @Composable ScalingLazyListDsl.(Int) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
            LazyItemHost.Item(
                startIndex + index,
                outer.density,
                outer.scope,
                {
                            // itemContent receives the local index, not startIndex + index.
                            itemContent(
                                this,
                                index
                            )
                }
            )
}
