/*
 * Wraps the service's locations request as a parameterless suspend function yielding the nullable
 * province-list response unchanged.
 */
package com.jalrelor.miaokaigong.comm.data

import com.jalrelor.miaokaigong.comm.model.Province
import com.jalrelor.miaokaigong.core.network.NullableResp

class GetLocationsCoroutine(private val repository: CommonRepository) : suspend () -> NullableResp<List<Province>> {

    override suspend operator fun invoke(): NullableResp<List<Province>> = repository.service.getLocations()

}
