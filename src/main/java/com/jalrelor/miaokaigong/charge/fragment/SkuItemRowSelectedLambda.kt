/*
 * Variant of the SKU row without a counter. After the same bit-flag skip check, it compares the
 * item with selectedItem() and calls SkuItemCard with an ItemSelectLambda. A card tap therefore
 * updates the unit price, forwards the item, passes false to focusManager.a and passes true to
 * resetNumber.a.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.m1_2
import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig
import kotlin.jvm.internal.Lambda

internal class SkuItemRowSelectedLambda(
    private val selectedItem: Function0<CoinChargePageConfig.SkuItem?>,
    private val onItemClick: Function1<CoinChargePageConfig.SkuItem, Unit>,
    private val focusManager: androidx.compose.ui.focus.k_2,
    private val resetNumber: m1_2<Boolean>,
    private val unitDelegate: m1_2<String>
) : Lambda<Unit>(4), Function4<androidx.compose.foundation.layout.j_2, CoinChargePageConfig.SkuItem, androidx.compose.runtime.i_2, Int, Unit> {
    override fun invoke(
        scope: androidx.compose.foundation.layout.j_2,
        item: CoinChargePageConfig.SkuItem,
        cmp: androidx.compose.runtime.i_2,
        idx: Int
    ) {
        var idx = idx
        if ((idx and 0x70) == 0) {
            idx = idx or if (cmp.x(item)) 32 else 16
        }
        // Nothing changed and recomposition may be skipped
        if ((idx and 721) == 144 && cmp.n()) {
            cmp.B()
            return
        }
        d0_2.a_11
        val skuSelected = selectedItem() == item
        androidx.compose.ui.f_2.a0_3
        val cardModifier = p0_2.b(androidx.compose.ui.f_2.a_2.a, 6)
        // This handler is built anew on every pass that is not skipped, unlike the counter row,
        // which keeps its handlers in cmp slots across passes.
        val pick = ItemSelectLambda(onItemClick, focusManager, resetNumber, unitDelegate)
        // dirty keeps only the item bits shifted down, so idx 144 gives 2 or 0x180, which is
        // 0x182.
        SkuItemCard(
            item = item,
            isSelected = skuSelected,
            size = cardModifier,
            onClick = pick,
            cmp = cmp,
            dirty = (idx shr 3 and 0xe) or 0x180,
            defaultUnitPrice = 0
        )
    }
}
