/*
 * Builds one SKU row with a quantity counter. It first uses bit flags to decide whether the row
 * can be skipped, then checks whether the row's item is the selected one. It then reuses or builds
 * a click handler and a coin count handler and calls SkuItemWithCounter. ItemClickLambda forwards
 * clicks through onItemClick, and CoinCountLambda binds onCoinCount to this row's item. initNumber
 * and resetNumber pass straight through unchanged.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.m1_2
import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig
import kotlin.jvm.internal.Lambda

internal class SkuItemRowLambda(
    private val selectedItem: Function0<CoinChargePageConfig.SkuItem?>,
    private val initNumber: Int,
    private val resetNumber: m1_2<Boolean>,
    private val unitDelegate: m1_2<String>,
    private val onItemClick: Function1<CoinChargePageConfig.SkuItem, Unit>,
    private val outerDirty: Int,
    private val onCoinCount: Function3<Int, CoinChargePageConfig.SkuItem, Boolean, Unit>
) : Lambda<Unit>(4), Function4<androidx.compose.foundation.layout.j_2, CoinChargePageConfig.SkuItem, androidx.compose.runtime.i_2, Int, Unit> {
    override fun invoke(
        scope: androidx.compose.foundation.layout.j_2,
        item: CoinChargePageConfig.SkuItem,
        cmp: androidx.compose.runtime.i_2,
        idx: Int
    ) {
        var idx = idx
        // When none of the 0x70 bits are set, cmp.x(item) chooses between 32 and 16; for example,
        // idx 128 with x returning false becomes 144.
        if ((idx and 0x70) == 0) {
            idx = idx or if (cmp.x(item)) 32 else 16
        }
        // Nothing changed and recomposition may be skipped
        if ((idx and 721) == 144 && cmp.n()) {
            // The mask 721 covers bits 1, 16, 64, 128 and 512, and only a result of 144 (16 plus
            // 128) reaches here, so idx 160 from a true cmp.x(item) never skips.
            cmp.B()
            return
        }
        d0_2.a_11
        // This is an equality check against selectedItem(), so a null selection leaves every row
        // unselected.
        val isItemSelected = selectedItem() == item
        val currentSelect = initNumber
        val reset = resetNumber
        val itemModifier = p0_2.b(androidx.compose.ui.f_2.a_2.a, 6)
        val unit = unitDelegate
        val outerClick = onItemClick
        // Remembered click handler, recreated when its captures change
        cmp.k(511388516)
        val changeClick = cmp.x(unit) or cmp.x(outerClick)
        var clickFn = cmp.l()
        val emptyFn = androidx.compose.runtime.i_2.a_2.a
        // A new handler is built when either capture reports a change or the slot still holds the
        // i_2.a_2.a value.
        if (changeClick || clickFn == emptyFn) {
            clickFn = ItemClickLambda(outerClick, unit)
            cmp.i(clickFn)
        }
        cmp.D()
        val itemOnClick = clickFn as Function1<CoinChargePageConfig.SkuItem, Unit>
        val coinCb = onCoinCount
        // Remembered coin count handler, recreated when its captures change
        cmp.k(511388516)
        val changeCb = cmp.x(coinCb) or cmp.x(item)
        var counterFn = cmp.l()
        if (changeCb || counterFn == emptyFn) {
            counterFn = CoinCountLambda(coinCb, item)
            cmp.i(counterFn)
        }
        cmp.D()
        // For the dirty value, idx 160 gives 160 shr 3 = 20 and 20 and 0xe = 4, so dirty is 0x6c04
        // plus outerDirty's 0x380 bits; idx 144 gives 2 instead of 4.
        SkuItemWithCounter(
            item = item,
            isSelected = isItemSelected,
            currentSelect = currentSelect,
            reset = reset,
            modifier = itemModifier,
            onItemClick = itemOnClick,
            onCoinCount = counterFn as Function2<Int, Boolean, Unit>,
            cmp = cmp,
            dirty = (idx shr 3 and 0xe) or 0x6c00 or (outerDirty and 0x380),
            defaultUnitPrice = 0
        )
    }
}
