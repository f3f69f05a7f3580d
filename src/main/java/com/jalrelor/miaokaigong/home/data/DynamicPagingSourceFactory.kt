package com.jalrelor.miaokaigong.home.data

import androidx.paging.PagingSource
import com.jalrelor.miaokaigong.home.model.Dynamic

/**
 * Builds a new source per call, since Paging needs a fresh one after each invalidation.
 */
fun dynamicPagingSourceFactory(circleId: String): () -> PagingSource<Long, Dynamic> = {
    DynamicSource(circleId)
}
