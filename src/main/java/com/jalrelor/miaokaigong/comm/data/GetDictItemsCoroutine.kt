package com.jalrelor.miaokaigong.comm.data

import com.jalrelor.miaokaigong.comm.model.DictItem
import com.jalrelor.miaokaigong.core.network.NullableResp

class GetDictItemsCoroutine(private val repository: CommRepo, private val type: String) {

    /**
     * Each call makes a new service request for the fixed type; this class keeps no result.
     */
    suspend operator fun invoke(): NullableResp<List<DictItem>> = repository.service.getDictItems(type = type)

}
