package com.jalrelor.miaokaigong.comm.data

import com.jalrelor.miaokaigong.comm.model.Province
import com.jalrelor.miaokaigong.core.network.NullableResp

class GetLocationsCoroutine(private val repository: CommRepo) {

    /**
     * Each call makes a new getProvinces request; this class keeps no result.
     */
    suspend operator fun invoke(): NullableResp<List<Province>> = repository.service.getProvinces()

}
