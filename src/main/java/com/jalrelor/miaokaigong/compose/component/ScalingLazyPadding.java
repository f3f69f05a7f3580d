/*
 * Holds two ints compared by value. Only bit 0 of the mask counts: it sets first to 1, and second
 * is always 0.
 */
package com.jalrelor.miaokaigong.compose.component;

public final class ScalingLazyPadding {
    public final int first;
    public final int second;

    public ScalingLazyPadding() {
        this(3);
    }

    public ScalingLazyPadding(int mask) {
        // Example: the default mask 3 gives first 1, and mask 2 gives first 0; hashCode is then 31
        // or 0.
        this.first = (mask & 1) == 0 ? 0 : 1;
        this.second = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScalingLazyPadding)) {
            return false;
        }
        ScalingLazyPadding other = (ScalingLazyPadding)obj;
        return this.first == other.first && this.second == other.second;
    }

    @Override
    public final int hashCode() {
        return this.first * 0x1F + this.second;
    }
}
