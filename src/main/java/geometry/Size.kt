/*
 * Wraps a 64-bit value holding two float bit patterns, with companion helpers that decode a raw
 * packed value: the upper 32 bits as height and the lower 32 bits as width. Both getters reject
 * the unspecified constant, so isEmpty and getMinDimension throw on it, while packedToString
 * branches around it.
 */
package geometry

import format.toDecimalString
import kotlin.jvm.internal.f_2
import kotlin.math.abs
import kotlin.math.min

@JvmInline
value class Size(val packedValue: Long) {

    override fun toString() = packedToString(packedValue)

    companion object {
        val zeroInt = 0
        val zeroSize = f_2.f(0.0f, 0.0f)
        val unspecifiedSize = f_2.f(Float.NaN, Float.NaN)

        fun areEqual(v1: Long, v2: Long): Boolean {
            return v1 == v2
        }

        fun getWidth(v: Long): Float {
            check(v != unspecifiedSize) { "Size is unspecified" }
            // E.g. v = 0x40000000_3F800000 gives width 1.0f here and height 2.0f in getHeight.
            return Float.fromBits((v and 0xffffffffL).toInt())
        }

        fun getMinDimension(v: Long): Float {
            return min(abs(getHeight(v)), abs(getWidth(v)));
        }

        fun getHeight(v: Long): Float {
            check(v != unspecifiedSize) { "Size is unspecified" }
            return Float.fromBits((v shr 32).toInt())
        }

        fun isEmpty(v: Long): Boolean {
            return getHeight(v) <= 0.0f || getWidth(v) <= 0.0f
        }

        // 将打包的长整型值转换为字符串表示
        fun packedToString(v: Long): String {
            if (v != unspecifiedSize) {
                return ("Size" + "(" + getHeight(v).toDecimalString() + ", " + getWidth(v).toDecimalString() + ")")
            } else {
                return ("Size" + ".Unspecified")
            }
        }
    }

}
