/*
 * Builds a Coil disk cache capped at 300 MiB in a coil folder under externalCacheDir, or under
 * cacheDir when externalCacheDir is null; every invoke builds a new instance.
 */
package com.jalrelor.miaokaigong.core.util

import android.content.Context
import coil.disk.DiskCache
import java.io.File

class DiskCacheProvider(private val context: Context) :
    () -> DiskCache {
    override fun invoke(): DiskCache {
        return DiskCache.Builder()
            .directory(File(context.externalCacheDir ?: context.cacheDir, "coil"))
            .maxSizeBytes(300L * 1024 * 1024)
            .build()
    }
}
