package app.persistent

import immutable.ImmutableSet

/**
 * Read-only entry view of a PersistentHashMap. Size and membership come from the map, and
 * iteration walks the map's trie from its root with TrieEntryIterator.
 */
class HashMapEntrySet<K, out V>(private val map: PersistentHashMap<K, V>) : AbstractSet<Map.Entry<K, V>>(), ImmutableSet<Map.Entry<K, V>> {
    override val size: Int
        get() = map.size

    override fun contains(element: Map.Entry<K, V>): Boolean {
        val key = element.key
        val value = element.value
        val current = map[key]
        // A null lookup alone cannot tell a missing key from a null value, so containsKey decides
        // that case.
        if (current != null) return current == value
        return value == null && map.containsKey(key)
    }

    override fun iterator(): Iterator<Map.Entry<K, V>> = TrieEntryIterator(map.root as TrieNode<K,V>)
}
