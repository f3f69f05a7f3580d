/*
 * Selection handler for an SKU card that runs four steps in order: invokeLambda16Lambda2 gets
 * unitDelegate with the item's unitPrice, onItemClick gets the item, focusManager.a receives
 * false, and resetNumber.a receives true, which is the value ConstraintStepL later returns.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.compose.runtime.m1_2
import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig
import kotlin.jvm.internal.Lambda

internal class ItemSelectLambda(
    private val onItemClick: Function1<CoinChargePageConfig.SkuItem, Unit>,
    private val focusManager: androidx.compose.ui.focus.k_2,
    private val resetNumber: m1_2<Boolean>,
    private val unitDelegate: m1_2<String>
) : Lambda<Unit>(1), Function1<CoinChargePageConfig.SkuItem, Unit> {
    override fun invoke(item: CoinChargePageConfig.SkuItem) {
        CoinChargeLambdas.invokeLambda16Lambda2(unitDelegate, item.unitPrice)
        onItemClick.invoke(item)
        focusManager.a(false)
        resetNumber.a(true)
    }
}
