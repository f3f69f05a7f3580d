/*
 * Wraps SkuItemWithCounter for one pack, turning each counter change into the count plus the coins
 * bought; count 3 on a pack whose value is "10" reports (3, 30).
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig

/**
 * A by-number pack of the coin page: the counter card, reporting the number chosen and the coins it
 * buys (the number times the pack's coins, its value).
 */
@Composable
fun NumberSkuItemCard(
    item: CoinChargePageConfig.SkuItem,
    selected: Boolean,
    initNumber: Int,
    onClick: () -> Unit,
    onNumberChange: (Int, Int) -> Unit
) {
    val resetNumber = remember { mutableStateOf(false) }
    // A value that is not an integer counts as 0 coins, and the counter's own second value is
    // dropped.
    SkuItemWithCounter(item, selected, initNumber, resetNumber, onClick = { onClick() }) { number, _ ->
        onNumberChange(number, number * (item.value.toIntOrNull() ?: 0))
    }
}
