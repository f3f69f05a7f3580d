/*
 * Gives the pager a new trade record source on each invocation, always bound to the same sku type
 * and direction.
 */
package com.jalrelor.miaokaigong.charge.data

import androidx.paging.PagingSource

import com.jalrelor.miaokaigong.charge.model.UserTradeRecord

class TradeRecordPagerFactory(private val skuType: String, private val direction: String) : () -> PagingSource<Long, UserTradeRecord> {
    override fun invoke(): PagingSource<Long, UserTradeRecord> {
        return TradeRecordSource(skuType, direction)
    }
}
