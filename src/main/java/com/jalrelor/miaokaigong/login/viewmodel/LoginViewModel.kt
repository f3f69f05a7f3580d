/*
 * Runs the phone login flow: sending an SMS code, then logging in with it. Each call launches in
 * viewModelScope and wraps the network call in a Result. A Success is handled first, and any
 * exception while handling it is turned into a Result.Error. Errors are then reported in one
 * place: SMS results go out through sendSmsCodeState and login failures become a toast. A
 * successful login stores the token in AccountManager's prefs and then publishes the user through
 * the user LiveData.
 */
package com.jalrelor.miaokaigong.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.core.account.model.User
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeApiCall
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.login.data.LoginApiHolder
import com.jalrelor.miaokaigong.login.data.SmsApiHolder
import com.jalrelor.miaokaigong.login.data.loginCoroutine
import com.jalrelor.miaokaigong.login.data.sendSmsCodeCoroutine
import app.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sms.SmsCodeType
import app.toast.ToastUtil
import wxlogin.WxLoginHelper as LoginHolder

class LoginViewModel : BaseViewModel() {
    /**
     * Both holders are built on first use with no locking, since they are only read from
     * viewModelScope coroutines.
     */
    val smsApiHolder = lazy(LazyThreadSafetyMode.NONE,{ SmsApiHolder() })
    val loginApiHolder = lazy(LazyThreadSafetyMode.NONE,{ LoginApiHolder() })

    // first:是否成功  second:验证码或失败信息
    private val sendSmsCodeFlow = MutableSharedFlow<Pair<Boolean,String>>()
    /**
     * The flow has no replay, so a result emitted while nothing is collecting is not delivered to
     * a later collector.
     */
    val sendSmsCodeState: SharedFlow<Pair<Boolean,String>> = sendSmsCodeFlow.asSharedFlow()

    private val mutableUser = MutableLiveData<User>()
    /**
     * Set only after a successful login, once the token has been saved and AccountManager.onLogin
     * has run.
     */
    val user : MutableLiveData<User> = mutableUser

    /**
     * Clears the shared LoginHolder callback when this ViewModel is destroyed.
     */
    public override fun onCleared() {
        LoginHolder.callback = null
    }

    fun sendSmsCode(phone: String, type: SmsCodeType) {
        viewModelScope.launch {
            // Declared var because a failure while handling a Success replaces it with an Error
            // for the check below.
            var result = safeApiCall { smsApiHolder.value.sendSmsCodeCoroutine(phone, type) }
            try {
                if (result is Result.Success) {
                    result.data.let {
                        // A missing smsCode is sent as an empty string, so collectors get a
                        // non-null value on success.
                        sendSmsCodeFlow.emit(true to (it.smsCode ?: ""))
                    }
                }
            } catch (e: Exception) {
                // 处理成功结果时出错，按失败处理
                result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
            }
            // Reached both for a failed API call and for a Success that threw while being handled.
            if (result is Result.Error) {
                sendSmsCodeFlow.emit(false to (result.exception.message ?: ""))
            }
        }
    }

    /**
     * 用户登录(验证码)
     */
    fun login(phone: String, smsCode: String) {
        viewModelScope.launch {
            var result = safeNullableApiCall { loginApiHolder.value.loginCoroutine(phone, smsCode) }
            try {
                if (result is Result.Success) {
                    result.data.let {
                        // commit writes synchronously, so the token is stored before onLogin runs.
                        val editor = AccountManager.instance.prefs.value.edit()
                        editor.putString("token", it.token)
                        editor.commit()
                        // LiveData.value may only be set on the main thread.
                        withContext(Dispatchers.Main) {
                            AccountManager.instance.onLogin()
                            mutableUser.value = it.user
                        }
                    }
                }
            } catch (e: Exception) {
                // 处理成功结果时出错，按失败处理
                result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
            }
            if (result is Result.Error) {
                ToastUtil.show("登录失败：${result.exception.message}")
            }
        }
    }
}
