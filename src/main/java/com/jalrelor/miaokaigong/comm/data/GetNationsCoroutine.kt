/*
 * Wraps the service's nations request as a parameterless suspend function yielding the nullable
 * nation-list response unchanged.
 */
package com.jalrelor.miaokaigong.comm.data

import com.jalrelor.miaokaigong.comm.model.Nation
import com.jalrelor.miaokaigong.core.network.NullableResp

class GetNationsCoroutine(private val repository: CommonRepository) : suspend () -> NullableResp<List<Nation>> {

    override suspend operator fun invoke(): NullableResp<List<Nation>> = repository.service.getNations()

}
