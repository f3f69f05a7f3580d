/*
 * Exchanges a WeChat authorization code for a login response through the view model's login
 * service on the IO dispatcher. On success it stores the token in the account preferences, then
 * notifies AccountManager and publishes the user on the main thread. Service errors and thrown
 * exceptions both end in a toast.
 */
package com.jalrelor.miaokaigong.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.core.account.AccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.AppLog
import app.toast.ToastUtil
import wxlogin.WxLoginHelper.IWxLoginCallback

class WeChatLoginCallback(private val viewModel: LoginViewModel) : IWxLoginCallback {

    override fun onSuccess(code: String) {
        AppLog.debug("code: <redacted>")
        // 构造请求参数
        val clientCode = "YOUR_WECHAT_APP_ID"
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Exceptions from the network call are sent to onFailure as a toast rather than ending
            // the coroutine.
            runCatching {
                viewModel.loginApiHolder.value.loginService.wechatLogin(clientCode, code)
            }.onSuccess { resp ->
                if (resp.isSuccess) {
                    // Persist the token before switching to the main thread
                    val accountManager = AccountManager.instance
                    val editor = accountManager.prefs.value.edit()
                    editor.putString("token", resp.data?.token ?: "")
                    // commit() writes synchronously, so the token is stored before onLogin runs.
                    editor.commit()
                    withContext(Dispatchers.Main) {
                        AccountManager.instance.onLogin()
                        viewModel.user.value = resp.data!!.user
                    }
                } else {
                    ToastUtil.show(if (resp.code == 1) "TODO: " + resp.msg else resp.msg)
                }
            }.onFailure {
                ToastUtil.show("\u767b\u5f55\u5931\u8d25\uff1a" + it.message)
            }
        }
    }

    /**
     * Cancelling shows nothing and leaves the login state unchanged.
     */
    override fun onCancel() {
    }

}
