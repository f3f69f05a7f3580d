/*
 * Requests exposure for a job by id through the publish API and returns the exposure result
 * response.
 */
package com.jalrelor.miaokaigong.publish.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.publish.model.ResultExposureJob

class ExposeJobCoroutine(private val api: PublishApi) {

    suspend operator fun invoke(id: Int): NullableResp<ResultExposureJob> = api.exposeJob(id)
}
