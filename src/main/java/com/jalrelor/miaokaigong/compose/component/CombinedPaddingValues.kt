/*
 * Wraps another PaddingValues and adds one fixed amount to its top and bottom while passing left
 * and right through untouched. Equality and hashing use both fields, so two wrappers built from
 * equal inputs compare equal.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class CombinedPaddingValues(
    val contentPadding: PaddingValues,
    val extraPadding: Dp
) : PaddingValues {

    /**
     * Horizontal sides are delegated with the caller's direction, so the wrapped value resolves
     * start and end itself.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) =
        contentPadding.calculateLeftPadding(layoutDirection)

    /**
     * For example, a wrapped top of 8dp with extraPadding 4dp gives 12dp.
     */
    override fun calculateTopPadding() = contentPadding.calculateTopPadding() + extraPadding

    override fun calculateBottomPadding(): Dp =
        contentPadding.calculateBottomPadding() + extraPadding

    override fun calculateRightPadding(layoutDirection: LayoutDirection) =
        contentPadding.calculateRightPadding(layoutDirection)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals this one.
        if (other == null || javaClass != other.javaClass) return false

        other as CombinedPaddingValues

        if (contentPadding != other.contentPadding) return false
        if (extraPadding != other.extraPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentPadding.hashCode()
        result = 31 * result + extraPadding.hashCode()
        return result
    }

    override fun toString(): String = "CombinedPaddingValuesImpl(contentPadding=" +
            "$contentPadding, extraPadding=$extraPadding)"
}
