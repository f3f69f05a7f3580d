/*
 * Each call builds a new coroutine object for that one request and invokes it at once. All but one
 * build it on api; getPublishedMaterials passes the data source itself together with the paging
 * arguments.
 */
package com.jalrelor.miaokaigong.publish.data

import app.job.JobStatus
import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.publish.model.JobForOwner
import com.jalrelor.miaokaigong.publish.model.Material
import com.jalrelor.miaokaigong.publish.model.ResultChangeJobState
import com.jalrelor.miaokaigong.publish.model.ResultChangeMaterialState
import com.jalrelor.miaokaigong.publish.model.ResultExposureJob
import status.MaterialStatus

/*
 * The calls of "my publications": the list and state changes come back as a Result, the delete and
 * exposure calls as the server's response, which their callers wrap themselves.
 */

suspend fun PublishDataSource.changeJobState(id: Int, newState: JobStatus): Result<ResultChangeJobState> =
    safeNullableApiCall { ChangeJobStateCoroutine(api)(id, newState) }

/**
 * Same shape as changeJobState: the id and the target status go to the coroutine object, and
 * safeNullableApiCall turns the response into a Result.
 */
suspend fun PublishDataSource.changeMaterialState(id: Int, newState: MaterialStatus): Result<ResultChangeMaterialState> =
    safeNullableApiCall { ChangeMaterialStateCoroutine(api)(id, newState) }

suspend fun PublishDataSource.getPublishedJobs(pageNum: Long, pageSize: Long): Result<SimplePage<JobForOwner>> =
    safeNullableApiCall { GetPublishedJobsCoroutine(api)(pageNum, pageSize) }

/**
 * Unlike the others, the coroutine object gets this data source rather than api, and the paging
 * values go to its constructor instead of to its invoke.
 */
suspend fun PublishDataSource.getPublishedMaterials(pageNum: Long, pageSize: Long): Result<SimplePage<Material>> =
    safeNullableApiCall { PublishedMaterialsCoroutine(this, pageNum, pageSize) }

/**
 * There is no safeNullableApiCall here, so any exception thrown by the call reaches the caller
 * unwrapped.
 */
suspend fun PublishDataSource.deleteJobCoroutine(id: Int): NullableResp<Any> = DeleteJobCoroutine(api)(id)

suspend fun PublishDataSource.deleteMaterialCoroutine(id: Int): NullableResp<Any> = DeleteMaterialCoroutine(api)(id)

suspend fun PublishDataSource.exposeJobCoroutine(id: Int): NullableResp<ResultExposureJob> = ExposeJobCoroutine(api)(id)
