/*
 * Two charge kinds, COIN and VIP, with ordinals 0 and 1.
 */
package charge

enum class ChargeType {
    COIN,
    VIP
}
