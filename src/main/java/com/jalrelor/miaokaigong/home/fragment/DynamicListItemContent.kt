/*
 * Renders one entry of the dynamics list by looking up the item by index, drawing it through
 * DynamicItem with the four click callbacks, and adding a divider below every item except the
 * last. The item comes from the captured list, while the divider test reads the observed dynamics
 * state.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.home.model.Dynamic
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda for rendering a single dynamic item, followed by a divider unless it is the last one.
 */
private class DynamicListItemContent(
    private val items: List<Dynamic>,
    private val onItemClick: (Dynamic) -> Unit,
    private val onCommentClick: (Dynamic) -> Unit,
    private val onUpvoteClick: (Dynamic) -> Unit,
    private val onImageClick: (Image) -> Unit,
    private val dirty: Int,
    private val dynamicsState: State<List<Dynamic>>
) : Lambda<Unit>(4),
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // Unknown change bits for the scope, and below for the index, are filled by asking the
        // composer, recording 4 or 2 and 0x20 or 0x10 respectively.
        if (changed and 0xE == 0) {
            changed =
                changed or (if (composer.changed(scope)) 0x00000004 else 0x00000002)
        }
        if (changed and 0x70 == 0) {
            changed =
                changed or (if (composer.changed(index)) 0x00000020 else 0x00000010)
        }
        if (changed and 0x2DB == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index]
            // The flags passed on are built from dirty shifted right by three and masked in four
            // slices, with 0x8 always set.
            DynamicItem(
                item,
                null,
                onItemClick,
                onCommentClick,
                onUpvoteClick,
                onImageClick,
                composer,
                (dirty shr 3 and 0x00000380) or 0x00000008 or (dirty shr 3 and 0x00001C00) or (dirty shr 3 and 0x0000E000) or (dirty shr 3 and 0x00070000),
                2
            )
            // Draw divider line between items
            if (index < dynamicsState.value.size - 1) {
                androidx.compose.material.v_2.a(
                    null,
                    c3.x_2.l(4294309365L),
                    10f,
                    0.0f,
                    composer,
                    432,
                    9
                )
            }
        }
    }
}
