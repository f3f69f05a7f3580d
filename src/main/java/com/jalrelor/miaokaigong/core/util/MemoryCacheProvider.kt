/*
 * Supplies Coil with an in-memory image cache built from the context; every invoke call constructs
 * a new cache instance.
 */
package com.jalrelor.miaokaigong.core.util

import android.content.Context
import coil.memory.MemoryCache

class MemoryCacheProvider(private val context: Context) :
    () -> MemoryCache {
    override fun invoke(): MemoryCache {
        return MemoryCache.Builder(context)
            .maxSizeBytes((100 * 1024 * 1024)) // 最大使用100M缓存空间
            .build()
    }
}
