/*
 * Renders one row of the circle picker as a text label, and as side effects records the picker's
 * current index in a shared IntRef and the selected row's height in shared state. The row at the
 * current index gets the larger size and the alternate weight and color constants. A remembered
 * positioning callback measures the selected row once, and it is rebuilt when the selection,
 * height state, density or padding changes.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalrelor.miaokaigong.compose.component.ScalingLazyListIndexProvider
import com.jalrelor.miaokaigong.home.model.Circle
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Lambda for rendering individual circle items in the picker.
 */
private class CircleItemContent(
    private val selectedIndex: Ref.IntRef,
    private val circles: List<Circle>,
    private val selectedItemHeight: MutableState<Dp>
) : Lambda<Unit>(4),
    (ScalingLazyListIndexProvider, Int, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        scope: ScalingLazyListIndexProvider,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // When the scope bits are zero, its change state is unknown, so the composer is asked and
        // 4 (changed) or 2 (unchanged) is recorded; the index bits at 0x70 are filled the same way
        // with 0x20 or 0x10.
        if (changed and 0xE == 0) {
            changed =
                changed or (if (composer.changed(scope)) 0x00000004 else 0x00000002)
        }
        if (changed and 0x70 == 0) {
            changed =
                changed or (if (composer.changed(index)) 0x00000020 else 0x00000010)
        }
        // The row is skipped only when the masked flags equal 146 and the composer allows
        // skipping; otherwise the row is rebuilt.
        if (changed and 0x2DB == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Every composed row writes the picker's current index here, and this is the value a
            // confirm action later reads.
            selectedIndex.element = scope.getCurrentIndex()

            val selected = index == scope.getCurrentIndex()
            val circle = circles[index]
            val verticalPadding = 8.dp
            val density = composer.consume(LocalDensity)
            val modifier = androidx.compose.foundation.layout.p0_2.c(
                androidx.compose.foundation.layout.c1_2.d(Modifier),
                16f,
                verticalPadding.value
            )

            // Remembered callback, recreated when any of these keys changes
            val keys = arrayOf<Any?>(selected, selectedItemHeight, density, verticalPadding)
            composer.startReplaceableGroup(-568225417)
            var invalid = false
            for (key in keys) {
                invalid = invalid or composer.changed(key)
            }
            // The stored callback is reused unless a key changed or nothing has been stored yet.
            var onPositioned = composer.rememberedValue()
            if (invalid || onPositioned === Composer.Empty) {
                // Only the selected row measures, and only while the stored height is still 0.dp,
                // so the height is set once; for example, a 20 px row at density 2 gives 10.dp + 2
                // × 8.dp = 26.dp.
                onPositioned = { coordinates: LayoutCoordinates ->
                    if (selected && selectedItemHeight.value == 0.dp) {
                        val height = verticalPadding * 2 + with(density) {
                            coordinates.size.height.toDp()
                        }
                        selectedItemHeight.value = height
                    }
                }
                composer.updateRememberedValue(onPositioned)
            }
            composer.endReplaceableGroup()

            @Suppress("UNCHECKED_CAST")
            androidx.compose.material.w0_2.b(
                circle.name,
                androidx.compose.ui.layout.w_2.h(modifier, onPositioned as (LayoutCoordinates) -> Unit),
                c3.x_2.l(if (selected) 4279863802L else 4281545523L),
                if (selected) e0.c_2.A0(16) else e0.c_2.A0(14),
                null,
                if (selected) androidx.compose.ui.text.font.z_2.g else androidx.compose.ui.text.font.z_2.e,
                null,
                0L,
                null,
                androidx.compose.ui.text.style.h_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                130512
            )
        }
    }
}
