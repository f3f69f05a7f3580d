/*
 * Fetches one page of name-card list items by passing the source's value, page number, page size
 * and name-card query straight to jobApi.listNameCards.
 */
package com.jalrelor.miaokaigong.home.data

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.core.network.BaseResp
import com.jalrelor.miaokaigong.home.model.NameCardListItem
import com.jalrelor.miaokaigong.home.model.QueryListNameCard
import com.jalrelor.miaokaigong.home.model.JobSource

suspend fun JobRepository.runJobListNameCards(
    source: JobSource,
    pageNum: Long,
    pageSize: Long,
    query: QueryListNameCard,
): BaseResp<SimplePage<NameCardListItem>> =
    jobApi.listNameCards(source.value, pageNum, pageSize, query)
