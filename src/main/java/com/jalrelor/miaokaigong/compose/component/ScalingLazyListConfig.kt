/*
 * Supplies a ScalingLazyColumn's numbers through ScalingLazyListDensity: density conversions, the
 * fling decay, and a scale range from minScale up to maxScale, which is also the default scale.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * 一个 [ScalingLazyColumn] 的设置：所属状态、像素换算、惯性滚动的衰减曲线和缩放范围。
 */
class ScalingLazyListConfig(
    val state: CenterItemState,
    private val localDensity: Density,
    private val flingAnimationSpec: DecayAnimationSpec<Float>,
    private val minScale: Float = 0.7f,
    private val maxScale: Float = 1f,
) : ScalingLazyListDensity {

    override fun getDensity(): Float = localDensity.density

    /**
     * The value is taken as dp, so at density 2 a value of 10 becomes 20 px.
     */
    override fun roundToPx(value: Float): Int = with(localDensity) { Dp(value).roundToPx() }

    override fun getFlingAnimationSpec(): DecayAnimationSpec<Float> = flingAnimationSpec

    override fun getMinScale(): Float = minScale

    override fun getMaxScale(): Float = maxScale

    override fun getDefaultScale(): Float = maxScale

    /**
     * Snap distances run from 0 to Float.MAX_VALUE, so every distance falls within them.
     */
    override fun getMinSnapDistance(): Float = 0f

    override fun getMaxSnapDistance(): Float = Float.MAX_VALUE
}
