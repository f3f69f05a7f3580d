/*
 * Handles a quantity change for one SKU item. Typed input passes false to resetNumber.a and
 * reports the quantity with true. Any other change reports the quantity with false and also passes
 * the item to onClick.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.compose.runtime.m1_2
import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig
import kotlin.jvm.internal.Lambda

internal class ConstraintStepN(
    private val resetNumber: m1_2<Boolean>,
    private val onNumber: Function2<Int, Boolean, Unit>,
    private val onClick: Function1<CoinChargePageConfig.SkuItem, Unit>,
    private val item: CoinChargePageConfig.SkuItem,
    private val feeDelegate: m1_2<Int>
) : Lambda<Unit>(2), Function2<Int, Boolean, Unit> {
    override fun invoke(qty: Int, inputClicked: Boolean) {
        if (inputClicked) {
            resetNumber.a(false)
            onNumber.invoke(qty, true)
        } else {
            onNumber.invoke(qty, false)
            onClick.invoke(item)
        }
        // Runs on both paths; fee 6 and qty 3 pass 18, and because the product is an Int it wraps
        // past Int.MAX_VALUE.
        feeDelegate.a(item.fee * qty)
    }
}
