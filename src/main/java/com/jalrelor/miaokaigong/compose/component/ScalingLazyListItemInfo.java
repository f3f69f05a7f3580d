/*
 * Read-only view of one visible item's index, offsets, sizes, scale and alpha.
 */
package com.jalrelor.miaokaigong.compose.component;

public interface ScalingLazyListItemInfo {
    int getOffset();

    int getUnadjustedOffset();

    float getScale();

    int getUnadjustedSize();

    float getAlpha();

    int getIndex();

    int getSize();
}
