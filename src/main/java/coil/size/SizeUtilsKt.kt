/*
 * Reports whether a size equals ORIGINAL, with both dimensions undefined.
 */
package coil.size

fun Size.isOriginal(): Boolean {
    return this == Size.ORIGINAL
}
