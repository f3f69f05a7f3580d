/*
 * Reloads the current user: with a stored non-empty token it fetches user info on IO and publishes
 * it on Main, otherwise it clears the user. Exceptions while publishing become Result.Error, and a
 * 401 error also deletes the token and shows a toast.
 */
package com.jalrelor.miaokaigong.core.account

import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.account.data.GetUserInfoCoroutine
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import app.device.DeviceUtils
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.toast.ToastUtil

suspend fun AccountManagerFetchUserCoroutine(manager: AccountManager) {
    // A missing token reads as null and becomes empty, so both cases skip the fetch.
    if ((manager.prefs.value.getString("token", null) ?: "").isEmpty().not()) {
        withContext(Dispatchers.IO) {
            safeNullableApiCall(GetUserInfoCoroutine(manager.accountService)).run {
                try {
                    if (this is Result.Success) {
                        withContext(Dispatchers.Main) { manager.user.value = data.user }
                    }
                    // Passes the original result on, so the next stage sees either it or the
                    // wrapped exception.
                    this
                } catch (e: Exception) {
                    // -65537 marks a response that could not be cast to the expected type
                    Result.Error(
                        ApiException(
                            if (e is ClassCastException) -65537 else -1,
                            "onSuccess",
                            e
                        )
                    )
                }
            }.run {
                if (this is Result.Error) withContext(Dispatchers.Main) {
                    exception.run {
                        if (this is ApiException && code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            manager.prefs.value.edit().run {
                                remove("token")
                                // commit() writes synchronously, so the token is already removed
                                // before the toast shows.
                                commit()
                            }
                            ToastUtil.show(DeviceUtils.getAppContext()!!.getString(R.string.core_invalid_token))
                        }
                    }
                    // Runs for every error, not only 401, so any failed fetch clears the user
                    // while other errors keep the token.
                    manager.user.value = null
                }
            }
        }
    } else manager.user.value = null
}
