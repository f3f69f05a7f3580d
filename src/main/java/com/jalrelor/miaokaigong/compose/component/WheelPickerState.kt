/*
 * Keeps a wheel picker's position and acts as a ScrollableState by handing scrolling to a
 * CenterItemState. With repeatItems, the list holds many copies of the options and starts near
 * their middle, so an option equals its list index modulo the option count. scrollToItem and SAVER
 * both rely on that modulo mapping.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

class WheelPickerState(
    numberOfOptions: Int,
    initiallySelectedOption: Int,
    val repeatItems: Boolean
) : ScrollableState {
    private val itemCount: MutableState<Int>

    val scrollState: CenterItemState

    /**
     * Example: 10 options with repeatItems and option 3 give 100000000/10/2*10 + 3 = 50000003.
     * Without repeatItems, 1/2 is 0, so the start is 3.
     */
    init {
        require(numberOfOptions > 0) { "The picker should have at least one item." }
        require(numberOfOptions < 33333333) { "The picker should have less than 33333333 items" }
        itemCount = mutableStateOf(numberOfOptions)

        // With repeated items, start in the middle of the repeated range.
        scrollState = CenterItemState(
            0 + (
                    0 + (
                            if (repeatItems)
                                100000000 / getItemCount()
                            else 1
                            ) / 2
                            * getItemCount()
                    ) +
                    initiallySelectedOption,
            0
        )

    }

    /**
     * Both directions are reported as scrollable regardless of position or repeatItems.
     */
    override val canScrollBackward: Boolean get() {
        return true
    }

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        scrollState.scroll(scrollPriority, block)
    }

    override val isScrollInProgress: Boolean get() {
        return scrollState.isScrollInProgress

    }

    override fun dispatchRawDelta(delta: Float): Float {
        return scrollState.dispatchRawDelta(delta)
    }

    override val canScrollForward: Boolean get() {
        return true
    }


    companion object {
        val SAVER: Saver<WheelPickerState, Any> = listSaver<WheelPickerState, Any>(
            save = { state ->
                listOf(
                    state.getItemCount(),
                    state.scrollState.currentIndex().let {
                        // Saves an option, not a list index. For example, 50000003 with 10 options
                        // saves 3. The offset isn't saved, so restore starts at offset 0.
                        val modulo = state.getItemCount()
                        (it + 0) % modulo
                    },
                    state.repeatItems
                )
            },
            restore = { values ->
                WheelPickerState(
                    numberOfOptions = values[0] as Int,
                    initiallySelectedOption = values[1] as Int,
                    repeatItems = values[2] as Boolean
                )
            }
        )
    }

    suspend fun scrollToItem(index: Int) {
        // With repeated items, pick the copy of the item nearest to the current position.
        val correctedIndex = if (repeatItems) {
            val pageIndex = getPageIndex()
            // Example: 10 options and current index 50000003 give pageIndex 49999998. Option 7
            // then gives normalize(-49999991) = 9, so the target is 50000007.
            normalize(index - pageIndex) + pageIndex - 0
        } else index
        scrollState.scrollToIndex(false, correctedIndex, 0)
    }

    private fun normalize(index: Int): Int {
        val modulo = getItemCount()
        // Adding modulo keeps negative input in range, so -13 with 10 gives 3.
        return ((index % modulo) + modulo) % modulo
    }


    fun getItemCount(): Int = itemCount.value

    /**
     * Start of the option-count-wide window that begins half a count before the current index.
     */
    private fun getPageIndex(): Int = scrollState.currentIndex() - getItemCount() / 2

}
