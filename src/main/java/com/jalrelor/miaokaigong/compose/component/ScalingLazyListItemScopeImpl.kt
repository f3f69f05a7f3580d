/*
 * Holds the density and constraints given to an item of the scaling lazy list and treats them as a
 * value. Equality and hash code come from exactly these two fields, so two scopes built from equal
 * values compare equal.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

internal class ScalingLazyListItemScopeImpl(
    val density: Density,
    val constraints: Constraints
) : ScalingLazyListItemScope {
    init {
        with(density) { constraints.maxWidth.toDp() }
        with(density) { constraints.maxHeight.toDp() }
    }

    /**
     * Uses the usual 31-multiplier combination over the same two fields that equals checks, so
     * equal scopes share a hash code.
     */
    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScalingLazyListItemScopeImpl) return false

        if (density != other.density) return false
        if (constraints != other.constraints) return false

        return true
    }

    override fun toString(): String {
        // Constraints print their readable fields.
        return "ScalingLazyListItemScopeImpl(density=$density, constraints=$constraints)"
    }
}
