package coil.size

/** A [SizeResolver] that resolves to a constant fixed [size]. */
internal class e_2(private val size: Size) : SizeResolver {

    /**
     * Always returns the size given at construction, without suspending.
     */
    override suspend fun size() = size

    /**
     * Equality and hash follow the wrapped size only.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is e_2 && size == other.size
    }

    override fun hashCode() = size.hashCode()
}
