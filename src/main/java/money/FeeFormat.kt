package money

import java.math.BigDecimal

/**
 * A fee in fen as yuan: scale moves the point (2 for fen), trailing zeros dropped
 * (1800 → "18", 2850 → "28.5"); withUnit adds 元, as the server's feeShow reads.
 */
fun formatFee(fee: Int, withUnit: Boolean, scale: Int): String {
    // toPlainString keeps large amounts out of exponent form: 100000 fen strips to 1E+3 and prints
    // as 1000.
    val text = BigDecimal(fee).movePointLeft(scale).stripTrailingZeros().toPlainString()
    return if (withUnit) text + "元" else text
}
