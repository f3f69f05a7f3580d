/*
 * Wraps the service's work-types request as a parameterless suspend function yielding the nullable
 * work-type-list response unchanged.
 */
package com.jalrelor.miaokaigong.comm.data

import com.jalrelor.miaokaigong.comm.model.WorkType
import com.jalrelor.miaokaigong.core.network.NullableResp

class GetWorkTypesCoroutine(private val repository: CommonRepository) : suspend () -> NullableResp<List<WorkType>> {

    override suspend operator fun invoke(): NullableResp<List<WorkType>> = repository.service.getWorkTypes()

}
