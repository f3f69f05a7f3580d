/*
 * Sends a job state change to the publish API, encoding the JobStatus as its ordinal, so
 * reordering that enum changes the code sent.
 */
package com.jalrelor.miaokaigong.publish.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.publish.model.ResultChangeJobState
import app.job.JobStatus

class ChangeJobStateCoroutine(private val api: PublishApi) {

    suspend operator fun invoke(id: Int, newState: JobStatus): NullableResp<ResultChangeJobState> =
        newState.let { api.changeJobState(id, it.ordinal) }
}
