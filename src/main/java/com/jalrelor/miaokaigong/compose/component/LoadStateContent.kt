package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.layout.c1_2
import androidx.compose.foundation.lazy.f_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import pagination.LoadState

class LoadStateContent(
    private val listState: LoadState,
    private val showRefreshing: Boolean,
    private val onRefreshError: () -> Unit,
    private val onAppendError: () -> Unit
) :
    (f_2, Composer, Int) -> Unit {

    override fun invoke(
        itemScope: f_2,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        if (changed and 14 == 0) {
            dirty = dirty or if (composer.x(itemScope)) 4 else 2
        }
        if (dirty and 91 != 18 || !composer.n()) {
            val modifier: Modifier = Modifier
            // Each branch, including the empty else, calls composer.k with its own key, so every
            // path reaches the single composer.D after one k call.
            when (listState) {
                LoadState.LOADING -> {
                    composer.k(897933115)
                    // With showRefreshing false, LOADING renders nothing.
                    if (showRefreshing) {
                        LoadingIndicator(itemScope.a(1.0f), 0L, composer, 0, 2)
                    }
                }

                LoadState.LOADING_ERROR -> {
                    composer.k(897933226)
                    // Refresh-level errors retry through onRefreshError, paging errors below
                    // through onAppendError.
                    LoadErrorItem(0, 0, composer, itemScope.a(1.0f), onRefreshError)
                }

                LoadState.PAGINATING -> {
                    composer.k(897933386)
                    LoadingWithText(c1_2.d(modifier), 0L, composer, 6, 2)
                }

                LoadState.PAGINATION_ERROR -> {
                    composer.k(897933472)
                    LoadErrorItem(6, 0, composer, c1_2.d(modifier), onAppendError)
                }

                else -> {
                    composer.k(897933610)
                }
            }
            composer.D()
        } else {
            composer.B()
        }
    }

}
