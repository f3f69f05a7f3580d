/*
 * Animates a Movie GIF as an Android Drawable, drawing each frame into an offscreen bitmap and
 * then copying that bitmap onto the target canvas. On each draw, the elapsed time since start
 * picks the frame, the bounds are refreshed, the frame is drawn, and the drawable either
 * invalidates itself for the next frame or stops. updateBounds sizes frameBitmap, frameCanvas,
 * scale, drawScale and the offsets, and drawFrame reads them. start and stop toggle running and
 * notify the registered callbacks.
 */
package movie

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock

import animation.AnimationCallback

import coil.decode.DecodeUtils
import coil.size.Scale

import opacity.PixelOpacity

/** A [Drawable] that can render animated GIFs. */
internal class MovieDrawable(
    private val movie: Movie,
    private val config: Bitmap.Config,
    private val sizeResolver: Scale
) : Drawable(), Animatable {

    /**
     * Null until updateBounds runs with a movie of positive size; until then drawFrame draws
     * nothing.
     */
    private var frameBitmap: Bitmap? = null
    private var frameCanvas: Canvas? = null
    /**
     * Drawn over each movie frame in the frame bitmap's scaled coordinate space.
     */
    var picture: Picture? = null
    private var running = false
    private var startTime: Long = 0
    /**
     * Not updated while stopped, so a stopped drawable keeps showing the same frame.
     */
    private var currentTime: Long = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    private val callbacks = mutableListOf<AnimationCallback>()
    private val currentBounds = Rect()
    private val canvasBounds = Rect()

    /** When true, the frame is rendered at the canvas size instead of being capped at the movie's own size. */
    var fillBounds = false
    /**
     * Scale from movie pixels to frame-bitmap pixels, capped at 1 unless fillBounds is set.
     */
    private var scale = 1f
    /**
     * Scale applied when copying the frame bitmap to the target canvas.
     */
    private var drawScale = 1f
    private var offsetX = 0f
    private var offsetY = 0f

    /**
     * Extra plays after the first: with repeatCount 1 and a 1000 ms movie, playback ends once
     * elapsed time reaches 2000 ms.
     */
    var repeatCount = REPEAT_INFINITE
    var precision = PixelOpacity.UNCHANGED

    init {
        // The frame bitmap is drawn into through a Canvas, so a hardware config is rejected on API
        // 26 and later.
        require(Build.VERSION.SDK_INT < Build.VERSION_CODES.O || config != Bitmap.Config.HARDWARE) {
            "Bitmap config must not be hardware."
        }
    }

    override fun draw(canvas: Canvas) {
        var isRunning = true
        val duration = movie.duration()
        val time = if (duration != 0) {
            if (running) currentTime = SystemClock.uptimeMillis()
            // Example: duration 1000 and elapsed 2500 give count 2; with infinite repeat the frame
            // time is 2500 − 2000 = 500.
            val elapsedTime = (currentTime - startTime).toInt()
            val count = elapsedTime / duration
            isRunning = repeatCount == REPEAT_INFINITE || count <= repeatCount
            // Past the last repeat, the movie is held on the time equal to its duration, its final
            // frame.
            if (isRunning) elapsedTime - count * duration else duration
        } else {
            // A zero-duration movie shows time 0 and stops after this draw.
            isRunning = false
            0
        }
        movie.setTime(time)

        if (fillBounds) {
            val save = canvas.save()
            canvasBounds.set(0, 0, canvas.width, canvas.height)
            // Here the whole canvas is used as the bounds instead of the drawable's own bounds.
            updateBounds(canvasBounds)
            // The frame bitmap was scaled up by scale, so the canvas is scaled down by the same
            // factor before the bitmap is drawn.
            canvas.scale(1f / scale, 1f / scale)
            try {
                drawFrame(canvas)
            } finally {
                canvas.restoreToCount(save)
            }
        } else {
            updateBounds(bounds)
            drawFrame(canvas)
        }

        if (isRunning && running) {
            // Requests another draw, which continues the animation frame by frame.
            invalidateSelf()
        } else {
            // stop is guarded by running, so onAnimationEnd fires only once when playback ends.
            stop()
        }
    }

    override fun setAlpha(alpha: Int) {
        require(alpha in 0..255) { "Invalid alpha: $alpha" }
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        // Reported as opaque only at full alpha and when precision is OPAQUE, or when it is
        // UNCHANGED and the movie itself is opaque.
        return if (paint.alpha == 0xFF && (precision == PixelOpacity.OPAQUE ||
                (precision == PixelOpacity.UNCHANGED && movie.isOpaque))
        ) {
            PixelFormat.OPAQUE
        } else {
            PixelFormat.TRANSLUCENT
        }
    }

    override fun isRunning() = running

    override fun start() {
        if (running) return
        running = true
        // Resetting the start time makes each start play from the first frame.
        startTime = SystemClock.uptimeMillis()
        callbacks.forEach { it.onAnimationStart(this) }
        invalidateSelf()
    }

    override fun stop() {
        if (!running) return
        running = false
        callbacks.forEach { it.onAnimationEnd(this) }
    }

    /** Draw the current frame. */
    private fun drawFrame(canvas: Canvas) {
        // Draw the current movie frame (and the picture, if any) onto the frame bitmap.
        val frameCanvas = frameCanvas ?: return
        val frameBitmap = frameBitmap ?: return
        // Clears the previous frame so transparent GIF pixels do not keep older content.
        frameCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val save = frameCanvas.save()
        try {
            frameCanvas.scale(scale, scale)
            movie.draw(frameCanvas, 0f, 0f, paint)
            picture?.draw(frameCanvas)
        } finally {
            frameCanvas.restoreToCount(save)
        }

        // Draw the frame bitmap to the receiving canvas.
        val save2 = canvas.save()
        try {
            // Translate happens before scale, so the offsets are in target-canvas pixels.
            canvas.translate(offsetX, offsetY)
            canvas.scale(drawScale, drawScale)
            canvas.drawBitmap(frameBitmap, 0f, 0f, paint)
        } finally {
            canvas.restoreToCount(save2)
        }
    }

    /** Update the bounds of this [MovieDrawable]. */
    private fun updateBounds(bounds: Rect) {
        // Skips reallocating the bitmap on every frame while the bounds stay the same.
        if (currentBounds == bounds) return
        currentBounds.set(bounds)

        val canvasWidth = bounds.width()
        val canvasHeight = bounds.height()
        val movieWidth = movie.width()
        val movieHeight = movie.height()
        // currentBounds is already updated, so these bounds are not retried, and drawFrame finds
        // no bitmap and draws nothing.
        if (movieWidth <= 0 || movieHeight <= 0) return // Prevent an IAE when loading empty gifs.

        // Example with Scale.FIT: a 100×50 movie in 400×300 bounds gives min(4, 6) = 4. Without
        // fillBounds this is capped to 1, so the bitmap stays at 100×50.
        val scale = DecodeUtils.computeSizeMultiplier(
            srcWidth = movieWidth,
            srcHeight = movieHeight,
            dstWidth = canvasWidth,
            dstHeight = canvasHeight,
            scale = sizeResolver
        ).let { if (!fillBounds && it > 1) 1.0 else it }
        this.scale = scale.toFloat()

        // Scaled dimensions for drawing on the frame bitmap.
        val scaledWidth = (movieWidth * this.scale).toInt()
        val scaledHeight = (this.scale * movieHeight).toInt()
        val bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, config)
        // The old bitmap is recycled only after the new one exists.
        frameBitmap?.recycle()
        frameBitmap = bitmap
        frameCanvas = Canvas(bitmap)
        // With fillBounds the bitmap is drawn at the origin and unscaled, and draw handles the
        // canvas scaling.
        if (fillBounds) {
            drawScale = 1f
            offsetX = 0f
            offsetY = 0f
        } else {
            // Scale factor needed to fit the frame bitmap into the bounds.
            drawScale = DecodeUtils.computeSizeMultiplier(
                srcWidth = scaledWidth,
                srcHeight = scaledHeight,
                dstWidth = canvasWidth,
                dstHeight = canvasHeight,
                scale = sizeResolver
            ).toFloat()
            // The x,y offsets to center the image.
            offsetX = bounds.left + (canvasWidth - scaledWidth * drawScale) / 2f
            // Continuing the example: drawScale 4 turns the bitmap into 400×200, so offsetY = top
            // + (300 − 200) / 2 = top + 50.
            offsetY = bounds.top + (canvasHeight - scaledHeight * drawScale) / 2f
        }
    }

    /**
     * The intrinsic size is the movie's own size, regardless of scale or bounds.
     */
    override fun getIntrinsicHeight() = movie.height()

    override fun getIntrinsicWidth() = movie.width()

    companion object {
        // Any negative check uses equality with this value only; other negative values make
        // playback stop after the first draw.
        private const val REPEAT_INFINITE = -1
    }
}
