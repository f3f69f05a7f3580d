/*
 * Pages a circle's dynamic items into Jetpack Paging with 1-based page numbers as keys; load
 * fetches one page per call and getRefreshKey picks which page to reload near the scroll position.
 */
package com.jalrelor.miaokaigong.home.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jalrelor.miaokaigong.core.network.NetworkConfig
import dynamic.DynamicItem

class DynamicSource(private val circleId: String) : PagingSource<Long, DynamicItem>() {
    private val api = NetworkConfig.retrofit.create(CircleApi::class.java)

    override fun getRefreshKey(state: PagingState<Long, DynamicItem>): Long? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor)
        // Recovers the anchor page's own number from a neighbour key, so prevKey 2 gives 3, else
        // nextKey 4 gives 3.
        return page?.prevKey?.plus(1) ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, DynamicItem> = try {
        // A null key means the first load, which starts at page 1.
        val page = params.key ?: 1L
        val resp = api.listDynamic(circleId, page, params.loadSize.toLong())
        LoadResult.Page(
            data = resp.data?.records ?: emptyList(),
            prevKey = if (page == 1L) null else page - 1L,
            // no next page when there are no pages or this one is the last
            nextKey = if (resp.data == null || resp.data?.pages == 0L || resp.data?.pages == page) null else page + 1L,
        )
    } catch (e: Throwable) {
        LoadResult.Error(e)
    }
}
