package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.home.model.Dynamic
import kotlin.jvm.internal.Lambda

/**
 * Lambda that returns null for every list index.
 */
private class NullItemProvider(
    private val items: List<Dynamic>
) : Lambda<Nothing?>(1),
    (Int) -> Nothing? {
    override fun invoke(index: Int): Nothing? {
        // This read throws on an out-of-range index, even though every call returns null.
        items[index]
        return null
    }
}
