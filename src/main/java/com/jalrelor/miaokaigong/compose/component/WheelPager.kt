/*
 * Builds a wheel picker on ScalingLazyColumn: the list holds the options once or, when repeatItems
 * is set, many back-to-back copies, and each list index maps back to an option by index %
 * optionCount. The item nearest the middle line is reported to content as selected, and the
 * default fling snaps onto it.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 滚轮选择器：[state] 给出选项数、起始选项和是否循环；停在中线上的选项为选中项。
 * [content] 收到选项下标 page 和它是否正是选中项。
 */
@Composable
fun WheelPager(
    state: WheelPickerState,
    key: ((page: Int) -> Any)? = null,
    modifier: Modifier = Modifier,
    flingBehavior: FlingBehavior = rememberSplineBasedDecay<Float>().let { decay ->
        remember(state, decay) { ScalingLazyColumnSnapFlingBehavior(state.scrollState, decay) }
    },
    itemSpacing: Dp = 0.dp,
    backgroundColor: Color = Color.Transparent,
    content: @Composable (page: Int, selected: Boolean) -> Unit
) {
    val optionCount = state.getItemCount()
    // 循环时列表由许多份选项首尾相接组成，起始位置在正中的一份（见 WheelPickerState）
    val itemCount = if (state.repeatItems) 100000000 / optionCount * optionCount else optionCount
    ScalingLazyColumn(
        state = state.scrollState,
        modifier = modifier.background(backgroundColor),
        flingBehavior = flingBehavior,
        itemSpacing = itemSpacing,
    ) {
        // Keys pair the option's own key with its copy number, so repeated options stay unique:
        // with 7 options, index 15 gets (pageKey(1), 2).
        addItems(
            itemCount,
            key?.let { pageKey -> { index: Int -> Pair(pageKey(index % optionCount), index / optionCount) } }
        ) { index ->
            content(index % optionCount, index == state.scrollState.currentIndex())
        }
    }
}
