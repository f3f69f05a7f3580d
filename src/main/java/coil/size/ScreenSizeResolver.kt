package coil.size

import android.content.Context
import kotlin.math.max

/**
 * A [SizeResolver] that computes the size of the screen.
 */
internal class c_2(
    private val context: Context,
) : SizeResolver {

    // This isn't completely accurate because we don't consider the insets of the edge
    // of the screen.
    override suspend fun size(): Size {
        // Both sides get the larger screen dimension, so 1080x2400 gives 2400x2400 and covers
        // either orientation.
        val metrics = context.resources.displayMetrics
        val maxDimension = max(metrics.widthPixels, metrics.heightPixels)
        val dimension = Dimension.Pixels(maxDimension)
        return Size(dimension, dimension)
    }

    /**
     * Two resolvers for the same context compare equal and give the same size.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is c_2 && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
