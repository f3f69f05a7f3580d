package app.persistent

/**
 * Immutable key-value pair whose equality and hash follow the java.util.Map.Entry contract, so it
 * equals any entry with an equal key and value.
 */
open class SimpleEntry<K,V>(final override val key:K,override val value:V):
    Map.Entry<K, V>{
    final override fun equals(other: Any?): Boolean {
        return other is Map.Entry<*, *> &&
                other.key==key &&
                other.value==value
    }

    final override fun hashCode(): Int {
        val i=key?.hashCode()?:0
        // Null counts as 0, so key hash 5 and value hash 3 give 6.
        return i xor (value?.hashCode()?:0)
    }

    final override fun toString(): String {
        return "$key=$value"
    }
}
