/*
 * Sends the logout request on the IO dispatcher and reports the outcome to an optional callback on
 * the Main dispatcher. The outer invoke only switches context. The nested request class makes the
 * call and picks the outcome. Two small wrappers pass true or false to the callback and do nothing
 * when it is null.
 */
package com.jalrelor.miaokaigong.core.account

import com.jalrelor.miaokaigong.core.account.data.LogoutCoroutine
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNoDataApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NotifyLogoutCoroutine (
    private val accountManager: AccountManager,
    private val callback: ((success: Boolean) -> Unit)?
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            LogoutRequestCoroutine(accountManager, callback).invoke()
        }
    }

    internal class LogoutRequestCoroutine(
        private val accountManager: AccountManager,
        private val callback: ((success: Boolean) -> Unit)?
    ) {
        suspend operator fun invoke() {
            // The failure callback runs for any response other than Success, and also for a
            // Success whose callback throws.
            val response = safeNoDataApiCall { LogoutCoroutine(accountManager.accountService).invoke() }
            // An exception while handling a success turns the response into an error
            val result = try {
                if (response is Result.Success) {
                    withContext(Dispatchers.Main) {
                        LogoutSuccessCallback(callback).invoke()
                    }
                }
                response
            } catch (e: Exception) {
                // A ClassCastException gets code -65537 and any other exception gets -1. The
                // success callback may already have run with true, so the callback can then also
                // get false.
                Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
            }
            if (result is Result.Error) {
                withContext(Dispatchers.Main) {
                    LogoutFailureCallback(callback).invoke()
                }
            }
        }

        internal class LogoutSuccessCallback(
            private val callback: ((success: Boolean) -> Unit)?
        ) {
            operator fun invoke() {
                callback?.invoke(true)
            }
        }

        internal class LogoutFailureCallback(
            private val callback: ((success: Boolean) -> Unit)?
        ) {
            operator fun invoke() {
                callback?.invoke(false)
            }
        }
    }
}
