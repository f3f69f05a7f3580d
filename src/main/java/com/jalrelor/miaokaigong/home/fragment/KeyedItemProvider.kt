package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.home.model.Dynamic
import kotlin.jvm.internal.Lambda

/**
 * Lambda mapping a list index to the key of the item at that index.
 */
private class KeyedItemProvider(
    private val key: (Int, Dynamic) -> Any,
    private val items: List<Dynamic>
) : Lambda<Any>(1),
    (Int) -> Any {
    /**
     * Throws if index is outside items. The key comes from key, not from the index itself.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
