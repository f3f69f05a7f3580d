/*
 * Decodes only the bounds first, picks a power-of-two sample so the decode stays at or above the
 * target, then scales exactly and writes a new _c file beside the input. It never scales up, yet
 * an image already small enough is still re-encoded into a new file.
 */
package mediasteps

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import mediafile.MediaFileResolver
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Scales an image down to fit maxWidth x maxHeight (either way round, so portrait photos are
 * fitted like landscape ones) and writes it in [format] at [quality]. A file that is not an
 * image is passed on unchanged.
 */
class ImageCompressStep(
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val format: Bitmap.CompressFormat,
    private val quality: Int
) : MediaFileResolver.Step {

    override fun process(file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        file.inputStream().use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return file
        val longSide = max(bounds.outWidth, bounds.outHeight)
        val shortSide = min(bounds.outWidth, bounds.outHeight)
        // E.g. 4000x3000 into 1920x1080: 1920/4000 = 0.48 and 1080/3000 = 0.36, so scale is 0.36
        // and the result is 1440x1080.
        val scale = min(1f, min(max(maxWidth, maxHeight).toFloat() / longSide, min(maxWidth, maxHeight).toFloat() / shortSide))
        var sample = 1
        // Sample doubles while halving once more still stays at or above the target long side: for
        // 4000 at 0.36 the target is 1440, 4000/2 = 2000 qualifies, 4000/4 = 1000 doesn't, so
        // sample is 2.
        while (longSide / (sample * 2) >= longSide * scale) sample *= 2
        val decoded = file.inputStream().use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
            ?: return file
        val width = max(1, (bounds.outWidth * scale).roundToInt())
        val height = max(1, (bounds.outHeight * scale).roundToInt())
        val bitmap = if (decoded.width == width && decoded.height == height) decoded
        else Bitmap.createScaledBitmap(decoded, width, height, true)
        val out = File(file.parentFile, "${file.nameWithoutExtension}_c.${extensionOf(format)}")
        out.outputStream().use { bitmap.compress(format, quality, it) }
        return out
    }

    companion object {
        fun extensionOf(format: Bitmap.CompressFormat) = when (format) {
            Bitmap.CompressFormat.PNG -> "png"
            Bitmap.CompressFormat.JPEG -> "jpg"
            else -> "webp"
        }
    }
}
