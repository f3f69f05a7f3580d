/*
 * Exposes two settings API calls, update and destroy, each wrapped by toResult so that callers
 * receive the Result that SettingsViewModel matches on.
 */
package com.jalrelor.miaokaigong.settings.data

import com.jalrelor.miaokaigong.core.network.NetworkConfig as RetrofitClient
import com.jalrelor.miaokaigong.core.network.safeNoDataApiCall as toResult
import com.jalrelor.miaokaigong.settings.model.RequestUpdateSetting

class UserRepo {
    val api: SettingsApi = RetrofitClient.create(SettingsApi::class.java)

    suspend fun updateSetting(request: RequestUpdateSetting) = toResult { api.updateUserSetting(request) }

    suspend fun destroy() = toResult { api.destroy() }
}
