/*
 * Stores one laid-out item's index, key, offsets, sizes, scale and alpha, all fixed at
 * construction, and returns them through the ScalingLazyListItemInfo getters. Offset and
 * unadjustedOffset, and size and unadjustedSize, are stored separately as given, and nothing here
 * derives one from the other. equals and hashCode are not overridden, so two instances with
 * identical values are still unequal.
 */
package com.jalrelor.miaokaigong.compose.component;

public final class DefaultScalingLazyListItemInfo implements ScalingLazyListItemInfo {
    public final int index;
    /**
     * Not exposed through the interface; it can be read only from this public field or in
     * toString.
     */
    public final Object key;
    public final int unadjustedOffset;
    public final int offset;
    public final int size;
    public final float scale;
    public final float alpha;
    public final int unadjustedSize;

    /**
     * unadjustedSize comes last, after scale and alpha, so arguments must follow this order and
     * not the order in toString.
     */
    public DefaultScalingLazyListItemInfo(
            int index, Object key, int unadjustedOffset, int offset, int size, float scale, float alpha, int unadjustedSize) {
        this.index = index;
        this.key = key;
        this.unadjustedOffset = unadjustedOffset;
        this.offset = offset;
        this.size = size;
        this.scale = scale;
        this.alpha = alpha;
        this.unadjustedSize = unadjustedSize;
    }

    @Override  // com.jalrelor.miaokaigong.compose.component.ScalingLazyListItemInfo
    public final int getOffset() {
        return offset;
    }

    @Override  // com.jalrelor.miaokaigong.compose.component.ScalingLazyListItemInfo
    public final int getUnadjustedOffset() {
        return unadjustedOffset;
    }

    @Override  // com.jalrelor.miaokaigong.compose.component.ScalingLazyListItemInfo
    public final float getScale() {
        return scale;
    }

    @Override  // com.jalrelor.miaokaigong.compose.component.ScalingLazyListItemInfo
    public final int getUnadjustedSize() {
        return unadjustedSize;
    }

    @Override  // com.jalrelor.miaokaigong.compose.component.ScalingLazyListItemInfo
    public final float getAlpha() {
        return alpha;
    }

    @Override  // com.jalrelor.miaokaigong.compose.component.ScalingLazyListItemInfo
    public final int getIndex() {
        return index;
    }

    @Override  // com.jalrelor.miaokaigong.compose.component.ScalingLazyListItemInfo
    public final int getSize() {
        return size;
    }

    @Override
    public final String toString() {
        // Prints unadjustedSize before scale and alpha, an order that differs from the
        // constructor's.
        return "DefaultScalingLazyListItemInfo(index="
                + this.index
                + ", key="
                + this.key
                + ", unadjustedOffset="
                + this.unadjustedOffset
                + ", offset="
                + this.offset
                + ", size="
                + this.size
                + ", unadjustedSize="
                + this.unadjustedSize
                + ", scale="
                + this.scale
                + ", alpha="
                + this.alpha
                + ")";
    }
}
