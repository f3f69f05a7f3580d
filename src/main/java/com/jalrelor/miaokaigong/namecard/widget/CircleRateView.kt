/*
 * Draws a circular progress ring with a centered percentage label and animates it from empty up to
 * the current rate. Setting rate restarts a ValueAnimator. Its RateUpdateListener writes
 * sweepAngle and text, then invalidates. onDraw then paints the label, a full base circle and a
 * gradient arc beginning at startAngle. The center and gradient stay at the origin until
 * onSizeChanged sets them, so drawing depends on a size having been assigned.
 */
package com.jalrelor.miaokaigong.namecard.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat

import com.jalrelor.miaokaigong.R

import com.google.android.material.animation.AnimationUtils

class CircleRateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr), Animatable {

    private val basePaint: Paint
    private val progressPaint: Paint
    private val textPaint: TextPaint

    /**
     * Degrees of arc drawn from startAngle, kept between 0 and 360 by RateUpdateListener.
     */
    internal var sweepAngle = 0.0f
    private val center = Point(0, 0)
    private val gradientMatrix = Matrix()
    /**
     * The instance built in init is centered at 0,0 and is replaced on each size change.
     */
    private var gradient: SweepGradient

    var baseColor = ContextCompat.getColor(context, R.color.name_card_rate_view_base)

    /**渐变色开始颜色*/
    var starColor = ContextCompat.getColor(context, R.color.name_card_rate_view_start)

    /**渐变色结束颜色*/
    var endColor = ContextCompat.getColor(context, R.color.name_card_rate_view_end)

    /**渐变色起始角度*/
    var startAngle = 270.0f

    /**进度条的粗细*/
    var strokeWidth: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()

    /**进度条文字颜色*/
    var textColor = Color.BLACK

    /**进度条文字大小*/
    var textSize: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt()

    /**动画时长*/
    var animDuration = 600L

    /**中心文字*/
    internal var text = ""

    private var animator: ValueAnimator? = null

    /**
     * Kept in step with the animator's start, end and cancel callbacks so isRunning can report it.
     */
    private var running = false

    /**设置比例；0~1*/
    var rate = 0f
        set(value) {
            // Every assignment restarts the animation from zero, even when the value has not
            // changed.
            field = value
            start()
        }

    init {
        basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }

        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }

        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
        }

        gradient = getGradient()
    }

    /**
     * endColor sits at both ends and starColor at a quarter turn. Colors are read only here, so
     * later color changes show after the next size change.
     */
    private fun getGradient(): SweepGradient {
        return SweepGradient(
            center.x.toFloat(), center.y.toFloat(),
            intArrayOf(endColor, starColor, endColor),
            floatArrayOf(0.0f, 0.25f, 1.0f)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        center.set(w / 2, h / 2)

        gradientMatrix.run {
            reset()
            // Rotating the shader by startAngle makes the gradient's zero point fall where the arc
            // begins.
            setRotate(startAngle, center.x.toFloat(), center.y.toFloat())
        }

        gradient = getGradient()
    }

    override fun start() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0.0f, rate).apply {
            duration = animDuration
            interpolator = AnimationUtils.LINEAR_INTERPOLATOR
            addUpdateListener(RateUpdateListener(this, this@CircleRateView))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    running = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    running = false
                }

                override fun onAnimationStart(animation: Animator) {
                    running = true
                }
            })
            start()
        }
    }

    override fun stop() {
        // end() jumps to the final value, so the ring shows the full rate instead of freezing
        // mid-way.
        animator?.end()
    }

    override fun isRunning(): Boolean {
        return running
    }

    override fun onDraw(canvas: Canvas) {
        textPaint.run {
            color = textColor
            textSize = this@CircleRateView.textSize.toFloat()
        }

        // Centers the text box vertically. For example, with top -20 and bottom 5 the baseline
        // sits (25 / 2) - 5 = 7.5 below center.
        with(textPaint.fontMetrics) {
            canvas.drawText(
                text,
                center.x.toFloat(),
                center.y + ((bottom - top) / 2 - bottom),
                textPaint
            )
        }

        basePaint.run {
            color = baseColor
            strokeWidth = this@CircleRateView.strokeWidth.toFloat()
        }

        // The radius is half of measuredWidth, inset by half the stroke so the stroke stays inside
        // the view.
        canvas.drawCircle(
            center.x.toFloat(), center.y.toFloat(), measuredWidth / 2f - strokeWidth / 2,
            basePaint
        )

        progressPaint.run {
            strokeWidth = this@CircleRateView.strokeWidth.toFloat()
            shader = gradient
        }

        gradient.setLocalMatrix(gradientMatrix)

        // The bounds are inset by the same half stroke on each side, so on a square view the arc
        // lies on the base circle.
        canvas.drawArc(
            strokeWidth / 2.0f, strokeWidth / 2.0f,
            (measuredWidth - strokeWidth / 2).toFloat(),
            (measuredHeight - strokeWidth / 2).toFloat(),
            startAngle, sweepAngle, false, progressPaint
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the animator stops further updates and redraws on a detached view.
        animator?.cancel()
        animator = null
    }
}
