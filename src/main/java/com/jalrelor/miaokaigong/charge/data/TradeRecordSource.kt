/*
 * Loads pages of user trade records from the charge api for one sku type and direction. Pages are
 * keyed by page numbers that start at 1.
 */
package com.jalrelor.miaokaigong.charge.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.jalrelor.miaokaigong.charge.model.UserTradeRecord
import com.jalrelor.miaokaigong.core.network.NetworkConfig as ApiClient

import kotlinx.coroutines.delay

class TradeRecordSource(val skuType: String, val direction: String) : PagingSource<Long, UserTradeRecord>() {
    val api = ApiClient.retrofit.create(CoinChargeApi::class.java)

    override fun getRefreshKey(state: PagingState<Long, UserTradeRecord>): Long? {
        // Returns the number of the page nearest the anchor, taken as prevKey + 1 or else nextKey
        // − 1. For example, prevKey 2 reloads page 3.
        return state.anchorPosition?.let { anchorPage ->
            state.closestPageToPosition(anchorPage)?.prevKey?.let { it + 1 } ?: state.closestPageToPosition(anchorPage)?.nextKey?.let { it - 1 }
        }
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, UserTradeRecord> {
        return try {
            val page = params.key ?: 1L
            val resp = api.getTradeRecords(page, params.loadSize.toLong(), skuType, direction)
            if (page == 1L) {
                // Short pause before the first page is shown
                delay(500)
            }
            val records = resp.data
            LoadResult.Page(
                records?.records ?: emptyList(),
                prevKey = if (page == 1L) null else page - 1,
                nextKey = if (records == null || records.pages == 0L || (records.pages != null && records.pages == page)) null else page + 1
            )
        } catch (e: Throwable) {
            // Any exception becomes an error result, which the pager surfaces instead of crashing.
            LoadResult.Error(e)
        }
    }
}
