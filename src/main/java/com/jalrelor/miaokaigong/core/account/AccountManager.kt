/*
 * Keeps the signed-in session as one process-wide object: the token in a private preferences file
 * and the current user in LiveData. init, onLogin and refresh all start the same user fetch on a
 * main-thread scope, and logout reports to the server before clearing both the token and the user.
 */
package com.jalrelor.miaokaigong.core.account

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.device.DeviceUtils
import com.jalrelor.miaokaigong.core.account.data.AccountService
import com.jalrelor.miaokaigong.core.account.model.User
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The signed-in account: the stored token (in [prefs]) and the current user, null while signed
 * out. Reached only as [AccountManager.instance].
 */
class AccountManager private constructor() {

    @JvmField
    val prefs: Lazy<SharedPreferences> = lazy {
        // The preferences are opened on first use, so the app context must be set by then or the
        // !! throws.
        DeviceUtils.getAppContext()!!.getSharedPreferences("mkg_account", Context.MODE_PRIVATE)
    }

    /**
     * Set on the main thread only.
     */
    val user = MutableLiveData<User?>()

    val accountService by lazy { AccountService() }

    private val scope = MainScope()

    /**
     * Fetches the user when a token is stored; with none, the user is cleared.
     */
    fun init() {
        refresh()
    }

    fun refresh() {
        // Each call starts its own fetch on the main thread, the only thread that may set user.
        scope.launch { AccountManagerFetchUserCoroutine(this@AccountManager) }
    }

    /**
     * Called once the new token is committed.
     */
    fun onLogin() {
        refresh()
    }

    /**
     * Tells the server, then drops the token and the user whatever it answered; [callback] gets
     * whether the server accepted.
     */
    fun logout(callback: ((success: Boolean) -> Unit)?) {
        scope.launch {
            NotifyLogoutCoroutine(this@AccountManager) { success ->
                clearAccountSession()
                callback?.invoke(success)
            }.invoke()
        }
    }

    fun clearAccountSession() {
        // commit writes synchronously, so the token is gone from storage before user changes and
        // observers react.
        prefs.value.edit().remove("token").commit()
        user.value = null
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so only one AccountManager is made.
         */
        val instance: AccountManager by lazy { AccountManager() }
    }
}
