/*
 * Turns a three-argument coin count callback into a two-argument one by fixing the SKU item
 * captured at construction, so each row passes its own item along.
 */
package com.jalrelor.miaokaigong.charge.fragment

import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig
import kotlin.jvm.internal.Lambda

internal class CoinCountLambda(
    private val onCoinCount: Function3<Int, CoinChargePageConfig.SkuItem, Boolean, Unit>,
    private val item: CoinChargePageConfig.SkuItem
) : Lambda<Unit>(2), Function2<Int, Boolean, Unit> {
    override fun invoke(count: Int, inputClicked: Boolean) {
        onCoinCount.invoke(count, item, inputClicked)
    }
}
