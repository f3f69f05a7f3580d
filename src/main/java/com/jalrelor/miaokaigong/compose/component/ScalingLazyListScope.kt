/*
 * Declares the one way to add items to a ScalingLazyColumn: in batches, with optional keys and
 * content that receives each item's index.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.runtime.Composable

interface ScalingLazyListScope {
    /**
     * Adds count items in one call. In ScalingLazyListScopeImpl, indices continue from earlier
     * calls.
     */
    fun addItems(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        content: @Composable ScalingLazyListDsl.(index: Int) -> Unit
    )
}
