/*
 * Click handler for a counter row: it first calls CoinChargeLambdas.invokeLambda16Lambda2 with
 * unitDelegate and an empty string, then forwards the clicked item to onItemClick, so that call
 * always comes before the outer callback.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.compose.runtime.m1_2
import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig
import kotlin.jvm.internal.Lambda

internal class ItemClickLambda(
    private val onItemClick: Function1<CoinChargePageConfig.SkuItem, Unit>,
    private val unitDelegate: m1_2<String>
) : Lambda<Unit>(1), Function1<CoinChargePageConfig.SkuItem, Unit> {
    override fun invoke(clicked: CoinChargePageConfig.SkuItem) {
        CoinChargeLambdas.invokeLambda16Lambda2(unitDelegate, "")
        onItemClick.invoke(clicked)
    }
}
