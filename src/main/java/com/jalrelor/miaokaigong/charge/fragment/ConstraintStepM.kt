/*
 * Zero-argument click handler that calls the captured onClick with the captured SKU item, binding
 * a per-item click to a shared callback.
 */
package com.jalrelor.miaokaigong.charge.fragment

import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig
import kotlin.jvm.internal.Lambda

internal class ConstraintStepM(
    private val onClick: Function1<CoinChargePageConfig.SkuItem, Unit>,
    private val item: CoinChargePageConfig.SkuItem
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClick.invoke(item)
    }
}
