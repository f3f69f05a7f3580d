/*
 * Builds a lambda that makes a fresh DynamicSource for circleId on each call.
 */
package com.jalrelor.miaokaigong.home.data

import androidx.paging.PagingSource
import dynamic.DynamicItem

fun dynamicPagingSourceFactory(circleId: String): () -> PagingSource<Long, DynamicItem> = {
    DynamicSource(circleId)
}
