package com.jalrelor.miaokaigong.compose.component

import geometry.PackedOffset

object OffsetToIndexMapper : Function1<PackedOffset, Int> {
    override fun invoke(offset: PackedOffset): Int {
        // Truncates toward zero: a coordinate of 12f gives 2, and -3f gives 0.
        return ((PackedOffset.coordinateOf(offset.packedValue) + 0) / 5f).toInt()
    }
}
