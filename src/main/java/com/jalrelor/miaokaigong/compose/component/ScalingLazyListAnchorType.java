/*
 * Wraps an int anchor kind; equality and hashCode depend only on that int.
 */
package com.jalrelor.miaokaigong.compose.component;

public final class ScalingLazyListAnchorType {
    public final int value;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ScalingLazyListAnchorType)) {
            return false;
        }
        return this.value == ((ScalingLazyListAnchorType)obj).value;
    }

    public ScalingLazyListAnchorType(int value) {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        // 1 prints as ItemStart and any other value prints as ItemCenter, not only 0.
        return this.value == 1 ? "ScalingLazyListAnchorType.ItemStart" : "ScalingLazyListAnchorType.ItemCenter";
    }
}
