/*
 * Each function is a one-line wrapper that passes its arguments unchanged to the matching run call
 * inside safeApiCall. Lists filter by a query object and searches filter by a keyword. Each comes
 * in a job form and a name-card form, paged by page and size for one JobSource.
 */
package com.jalrelor.miaokaigong.home.data

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeApiCall
import com.jalrelor.miaokaigong.home.model.JobForWorker
import com.jalrelor.miaokaigong.home.model.JobSource
import com.jalrelor.miaokaigong.home.model.NameCardListItem
import com.jalrelor.miaokaigong.home.model.QueryListJob
import com.jalrelor.miaokaigong.home.model.QueryListNameCard

/**
 * The job tab's four calls as the view model uses them: a failed request or a code other than 200
 * comes back as [Result.Error] instead of throwing.
 */
suspend fun JobRepository.jobList(
    source: JobSource,
    page: Long,
    size: Long,
    query: QueryListJob,
): Result<SimplePage<JobForWorker>> = safeApiCall { runJobList(source, page, size, query) }

/**
 * Paging works as in jobList, but the filter is a QueryListNameCard and the items are
 * NameCardListItem.
 */
suspend fun JobRepository.jobListNameCards(
    source: JobSource,
    page: Long,
    size: Long,
    query: QueryListNameCard,
): Result<SimplePage<NameCardListItem>> = safeApiCall { runJobListNameCards(source, page, size, query) }

/**
 * A keyword replaces the query object and is passed on exactly as given.
 */
suspend fun JobRepository.jobSearch(
    source: JobSource,
    page: Long,
    size: Long,
    keyword: String,
): Result<SimplePage<JobForWorker>> = safeApiCall { runJobSearch(source, page, size, keyword) }

suspend fun JobRepository.jobSearchNameCards(
    source: JobSource,
    page: Long,
    size: Long,
    keyword: String,
): Result<SimplePage<NameCardListItem>> = safeApiCall { runJobSearchNameCards(source, page, size, keyword) }
