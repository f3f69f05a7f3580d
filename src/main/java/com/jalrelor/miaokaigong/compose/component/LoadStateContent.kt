/*
 * Picks what a lazy-list load-state slot shows from a LoadState. States for the first load take
 * the whole parent viewport, while pagination states take a full-width row. Each error view calls
 * back through its own retry handler: onRefreshError or onAppendError.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.state.LoadState

@Composable
fun LazyItemScope.LoadStateContent(
    listState: LoadState,
    showRefreshing: Boolean,
    onRefreshError: () -> Unit,
    onAppendError: () -> Unit
) {
            val modifier: Modifier = Modifier
            // Every state has its own branch; IDLE and PAGINATION_EXHAUST show nothing.
            when (listState) {
                LoadState.LOADING -> {
                    // While loading, the slot stays empty unless showRefreshing is true.
                    if (showRefreshing) {
                        LoadingIndicator(Modifier.fillParentMaxSize(1.0f))
                    }
                }

                LoadState.LOADING_ERROR -> {
                    LoadErrorItem(Modifier.fillParentMaxSize(1.0f), onRefreshError)
                }

                LoadState.PAGINATING -> {
                    LoadingWithText(modifier.fillMaxWidth())
                }

                LoadState.PAGINATION_ERROR -> {
                    LoadErrorItem(modifier.fillMaxWidth(), onAppendError)
                }

                else -> {
                }
            }
}
