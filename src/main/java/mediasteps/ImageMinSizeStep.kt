/*
 * Decodes the whole image and, only when a side is short, scales it by the larger of the two
 * needed ratios, writing a _m file next to the input: PNG stays PNG, anything else becomes JPEG,
 * both at quality 90.
 */
package mediasteps

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import mediafile.MediaFileResolver
import java.io.File
import kotlin.math.ceil
import kotlin.math.max

/**
 * Scales an image up, keeping its shape, until it is at least minWidth x minHeight; a large enough
 * image (or a file that is not an image) is passed on unchanged.
 */
class ImageMinSizeStep(
    private val minWidth: Int,
    private val minHeight: Int
) : MediaFileResolver.Step {

    override fun process(file: File): File {
        val bitmap = file.inputStream().use { BitmapFactory.decodeStream(it) } ?: return file
        if (bitmap.width >= minWidth && bitmap.height >= minHeight) return file
        // E.g. 300x200 for 400x400: the ratios are 1.33 and 2, so 2 wins and the image becomes
        // 600x400; ceil keeps float error from landing a pixel short.
        val scale = max(minWidth.toFloat() / bitmap.width, minHeight.toFloat() / bitmap.height)
        val scaled = Bitmap.createScaledBitmap(
            bitmap,
            ceil(bitmap.width * scale).toInt(),
            ceil(bitmap.height * scale).toInt(),
            true
        )
        val png = file.extension.equals("png", ignoreCase = true)
        val out = File(file.parentFile, "${file.nameWithoutExtension}_m.${if (png) "png" else "jpg"}")
        out.outputStream().use {
            scaled.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it)
        }
        return out
    }
}
