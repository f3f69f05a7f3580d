package coil.size

/**
 * A simple class that represents a 2-dimensional size.
 *
 * The size is made of two [Dimension]s, [width] and [height].
 */
class Size(
    val width: Dimension,
    val height: Dimension,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so an instance of a subclass never equals a plain Size.
        if (javaClass != other?.javaClass) return false
        other as Size
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    /**
     * Combines the same two fields equals checks, keeping equal sizes hash-equal.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {

        /**
         * JvmField exposes this as a static field to Java callers.
         */
        @JvmField
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
