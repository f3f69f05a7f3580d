package com.jalrelor.miaokaigong.charge.component

import money.formatFee

/** The fee in fen as the yuan figure of the buy bar (3000 → "30"). */
fun Int.toDecimalStr(): String = formatFee(this, false, 2)
