/*
 * Passes requests for pages of name-card view records directly to the API held by
 * ViewRecordApiHolder.
 */
package com.jalrelor.miaokaigong.viewrecord.data

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.viewrecord.model.NameCardForStar
import com.jalrelor.miaokaigong.viewrecord.model.ViewRecord

class NameCardsPageFetcher(
    private val repo: ViewRecordApiHolder
) {

    /**
     * Suspends in a coroutine. Arguments and response pass through listNameCards unchanged.
     */
    suspend fun fetch(
        pageNum: Long,
        pageSize: Long
    ): NullableResp<SimplePage<ViewRecord<NameCardForStar>>> = repo.api.listNameCards(
        pageNum,
        pageSize
    )
}
