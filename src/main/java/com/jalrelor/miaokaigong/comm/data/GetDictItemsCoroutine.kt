/*
 * Wraps the dictionary-items request for one type as a parameterless suspend function, which the
 * getDictItems extension hands to safeNullableApiCall to turn the response into a Result.
 */
package com.jalrelor.miaokaigong.comm.data

import com.jalrelor.miaokaigong.comm.model.DictItem
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall

class GetDictItemsCoroutine(private val repository: CommonRepository, private val type: String) : suspend () -> NullableResp<List<DictItem>> {

    /**
     * The type captured at construction is passed as the request argument on every invocation.
     */
    override suspend operator fun invoke(): NullableResp<List<DictItem>> = repository.service.getDictItems(type)

}

/**
 * The dictionary entries of one type (such as "LAW_AID"), or the error Result.
 */
suspend fun CommonRepository.getDictItems(type: String): Result<List<DictItem>> =
    safeNullableApiCall(GetDictItemsCoroutine(this, type))
