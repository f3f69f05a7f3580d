package com.jalrelor.miaokaigong.settings.data

import com.jalrelor.miaokaigong.core.network.RetrofitClient
import com.jalrelor.miaokaigong.core.network.toResult
import com.jalrelor.miaokaigong.settings.model.RequestUpdateSetting

class UserRepo {
    val api: UserApi = RetrofitClient.create(UserApi::class.java)

    /**
     * Callers get back a value they match against Result.Success and Result.Error.
     */
    suspend fun updateSetting(request: RequestUpdateSetting) = toResult { api.updateUserSetting(request) }

    suspend fun destroy() = toResult { api.destroy() }
}
