/*
 * Searches name cards by keyword one page at a time, passing the source's value, page number, page
 * size and keyword to jobApi.searchNameCards.
 */
package com.jalrelor.miaokaigong.home.data

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.core.network.BaseResp
import com.jalrelor.miaokaigong.home.model.NameCardListItem
import com.jalrelor.miaokaigong.home.model.JobSource

suspend fun JobRepository.runJobSearchNameCards(
    source: JobSource,
    pageNum: Long,
    pageSize: Long,
    keyword: String,
): BaseResp<SimplePage<NameCardListItem>> =
    jobApi.searchNameCards(source.value, pageNum, pageSize, keyword)
