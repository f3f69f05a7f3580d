/*
 * Lays out a list as a fixed-column grid from nested Column and Row rather than a lazy list, so
 * every item is composed at once. Items fill rows left to right, and each cell gets an equal
 * weight in its row. Optional gaps go only between columns and between rows, never at the outer
 * edges.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun <T> Grid(
    columns: Int,
    items: List<T>,
    modifier: Modifier = Modifier,
    horizontalSpace: Dp = 0.dp,
    verticalSpace: Dp = 0.dp,
    content: @Composable BoxScope.(item: T) -> Unit
) {
    require(columns >= 1) { "columns must >= 1" }
    require(horizontalSpace >= 0.dp) { "horizontalSpace must >= 0" }
    require(verticalSpace >= 0.dp) { "verticalSpace must >= 0" }

    val itemsIndices = items.indices
    Column(modifier = modifier) {
        // Ceiling division: 7 items in 3 columns gives 7/3 = 2 rows plus 1 for the remainder, so 3
        // rows. An empty list gives 0 rows and draws nothing.
        val rows = itemsIndices.count() / columns + if (itemsIndices.count() % columns > 0) 1 else 0
        for (i in 0 until rows) {
            val rowStartIndex = i * columns
            Row {
                for (j in 0 until columns) {
                    val index = rowStartIndex + j
                    if (index < itemsIndices.count()) {
                        // Every cell, filled or Spacer, gets weight(1f), so the width left after
                        // the fixed gaps is split evenly and a short last row keeps the same
                        // column widths.
                        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                            content.invoke(this, items[index])
                        }
                    } else {
                        // Empty cell keeps the remaining columns aligned
                        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                    }
                    if (horizontalSpace > 0.dp && j < columns - 1) {
                        Spacer(modifier = Modifier.width(horizontalSpace))
                    }
                }
            }
            if (verticalSpace > 0.dp && i < rows - 1) {
                Spacer(modifier = Modifier.height(verticalSpace))
            }
        }
    }
}
