/*
 * Each newImageLoader call builds a new ImageLoader from the given context, and its memory and
 * disk caches come from the two providers.
 */
package com.jalrelor.miaokaigong.core.util

import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory

/**
 * The app's one Coil image loader: a 100 MB memory cache and a 300 MB disk cache.
 */
class AppImageLoaderFactory(private val context: Context) : ImageLoaderFactory {
    override fun newImageLoader(): ImageLoader =
        ImageLoader.Builder(context)
            .memoryCache(MemoryCacheProvider(context))
            .diskCache(DiskCacheProvider(context))
            .build()
}
