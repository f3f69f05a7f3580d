package com.jalrelor.miaokaigong.comm.data

import com.jalrelor.miaokaigong.comm.model.WorkType
import com.jalrelor.miaokaigong.core.network.NullableResp

class GetWorkTypesCoroutine(private val repository: CommRepo) {

    /**
     * This maps to the service's getWorkerTypes; each call makes a new request.
     */
    suspend operator fun invoke(): NullableResp<List<WorkType>> = repository.service.getWorkerTypes()

}
