/*
 * Adapts ScalingLazyListScope onto a LazyColumn's LazyListScope: every addItems batch becomes one
 * items call whose content is an IndexedItemContent holding the batch's start index, this scope
 * and the caller's content.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class ScalingLazyListScopeImpl(
        val density: ScalingLazyListConfig,
        val state: LazyListScope,
        val scope: ScalingLazyListDsl
) : ScalingLazyListScope {
    /**
     * Running item total. After addItems(3) then addItems(2), the second batch starts at 3 and
     * nextIndex ends at 5.
     */
    var nextIndex: Int = 0

    override fun addItems(
            count: Int,
            key: ((index: Int) -> Any)?,
            content: @Composable ScalingLazyListDsl.(index: Int) -> Unit) {
        // Items added by this call start at the current running index.
        val startIndex = this.nextIndex
        val itemContent = IndexedItemContent(startIndex, this, content)
        // The key function is passed to items as given.
        state.items(count, key, itemContent = itemContent)
        // Incremented only after registering, so the content built above captured the old start
        // index.
        this.nextIndex += count
    }
}
