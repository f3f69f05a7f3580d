/*
 * Maps an offset to an index as y / 5 truncated toward zero, so y = 12 gives 2.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.ui.geometry.Offset

object OffsetToIndexMapper : Function1<Offset, Int> {
    override fun invoke(offset: Offset): Int {
        return ((offset.y + 0) / 5f).toInt()
    }
}
