/*
 * api is created once per repository through NetworkConfig.create.
 */
package com.jalrelor.miaokaigong.lawaid.data

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.core.network.NetworkConfig
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeCall
import com.jalrelor.miaokaigong.lawaid.model.LawAid
import com.jalrelor.miaokaigong.message.model.RequestSubmit

/**
 * 法律援助仓库：我的申请列表与提交申请
 */
class LawAidRepository {
    val api: LawAidApi = NetworkConfig.create(LawAidApi::class.java)

    /**
     * Failures become Result.Error through safeCall.
     */
    suspend fun getAllLawAids(pageNum: Long, pageSize: Long): Result<SimplePage<LawAid>> =
        safeCall { getAll(pageNum, pageSize) }

    /**
     * This call has no safeCall: the raw envelope is returned, and any thrown exception reaches
     * the caller.
     */
    suspend fun submitRequest(request: RequestSubmit): NullableResp<Any?> = submit(request)
}
