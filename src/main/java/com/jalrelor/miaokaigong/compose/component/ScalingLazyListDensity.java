package com.jalrelor.miaokaigong.compose.component;

/**
 * Values a scaling list reads: pixel rounding, fling animation spec, scale range and snap distance
 * bounds.
 */
public interface ScalingLazyListDensity {
    float getDensity();

    int roundToPx(long value);

    androidx.compose.animation.core.x_2 getFlingAnimationSpec();

    float getMinScale();

    float getMaxScale();

    float getDefaultScale();

    float getMinSnapDistance();

    float getMaxSnapDistance();
}
