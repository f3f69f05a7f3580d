/*
 * Base for mutable entry-set views that answer membership and removal from the owner's map. A
 * subclass must also be an EntrySetOwner, because both overrides cast this to it.
 */
package app.persistent

abstract class AbstractEntrySet<E: Map.Entry<K,V>,K,V>:AbstractMutableSet<E>(){

    @Suppress("UNCHECKED_CAST")
    override fun contains(element: E): Boolean {
        val owner=this as EntrySetOwner<K,V>
        val key = element.key
        val value = element.value
        val current = owner.map[key]
        // containsKey is checked only when the lookup returns null, so a key mapped to null still
        // matches an entry whose value is null.
        if (current != null) return current == value
        // current == null
        return value == null && owner.map.containsKey(key)
    }

    @Suppress("UNCHECKED_CAST")
    override fun remove(element: E): Boolean {
        val owner=this as EntrySetOwner<K,V>
        return owner.map.remove(element.key, element.value);
    }
}
