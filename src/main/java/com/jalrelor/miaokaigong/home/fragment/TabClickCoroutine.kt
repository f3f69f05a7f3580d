package com.jalrelor.miaokaigong.home.fragment

import androidx.compose.foundation.pager.k_2

/**
 * Handles a tab click: on the first tab while the pager is already on page 0,
 * calls onLocTabClickAgain; otherwise scrolls the pager to the clicked tab.
 */
private suspend fun tabClickCoroutine(
    index: Int,
    pagerState: k_2,
    onLocTabClickAgain: () -> Unit
) {
    // A tap on the first tab while already on page 0 calls onLocTabClickAgain instead of
    // scrolling. Any other tap scrolls.
    if (index == 0 && pagerState.k() == 0) {
        onLocTabClickAgain()
    } else {
        k_2.g(pagerState, index)
    }
}
