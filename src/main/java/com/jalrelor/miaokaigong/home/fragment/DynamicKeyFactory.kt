package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.home.model.Dynamic
import kotlin.jvm.internal.Lambda

/**
 * Lambda returning a dynamic item's id as its list key.
 */
private object DynamicKeyFactory : Lambda<Any>(2),
    (Int, Dynamic) -> Any {
    /**
     * Keys by id, so ids must be unique within the list. The index is ignored.
     */
    override fun invoke(index: Int, item: Dynamic): Any = item.id
}
