/*
 * Supplies density, pixel rounding, a fling decay spec, and bounds for scale and snap distance.
 */
package com.jalrelor.miaokaigong.compose.component;

public interface ScalingLazyListDensity {
    float getDensity();

    int roundToPx(float value);

    androidx.compose.animation.core.DecayAnimationSpec<Float> getFlingAnimationSpec();

    float getMinScale();

    float getMaxScale();

    float getDefaultScale();

    float getMinSnapDistance();

    float getMaxSnapDistance();
}
