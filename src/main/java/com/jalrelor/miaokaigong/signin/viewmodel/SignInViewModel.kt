/*
 * Loads the sign-in config and the exchange list when the view model is created, and runs
 * exchanges on request. Every network call runs on the IO dispatcher inside viewModelScope. Loaded
 * data is posted to LiveData. Exchange outcomes go out as one-shot events on a SharedFlow.
 */
package com.jalrelor.miaokaigong.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.signin.data.SignInRemoteSource
import com.jalrelor.miaokaigong.signin.model.SignInConfig
import com.jalrelor.miaokaigong.signin.model.SignInExchangeInfo
import app.device.DeviceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalrelor.miaokaigong.signin.data.exchange
import com.jalrelor.miaokaigong.signin.data.fetchExchangeInfo
import com.jalrelor.miaokaigong.signin.data.fetchInfo

class SignInViewModel : BaseViewModel() {
    val repository: SignInRemoteSource = SignInRemoteSource()

    val mutableEvents = MutableSharedFlow<Pair<Boolean, String>>()
    val events = mutableEvents.asSharedFlow()

    val config = MutableLiveData<SignInConfig>()
    val exchangeInfo = MutableLiveData<SignInExchangeInfo>()
    /**
     * Each emission is (success, item id, message). A default MutableSharedFlow has no replay, so
     * a result emitted while nothing is collecting is dropped. The screen must therefore be
     * collecting before it calls exchange.
     */
    val exchangeResult = MutableSharedFlow<Triple<Boolean, String, String?>>()
    val exchangeResultFlow = exchangeResult.asSharedFlow()

    /**
     * Both loads start right away and run concurrently, so either LiveData may be filled first.
     */
    init {
        fetchInfo()
        fetchExchangeInfo()
    }

    /**
     * Only Result.Success updates exchangeInfo, using postValue because this runs off the main
     * thread. An error result leaves the previous value in place and is not reported.
     */
    fun fetchExchangeInfo() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = repository.fetchExchangeInfo()
                try {
                    if (result is Result.Success) {
                        exchangeInfo.postValue(result.data)
                    }
                } catch (e: Exception) {
                    // Failures while handling the data are wrapped but not reported
                    ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e)
                }
            }
        }
    }

    /**
     * Same pattern as fetchExchangeInfo, applied to the config LiveData.
     */
    fun fetchInfo() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = repository.fetchInfo()
                try {
                    if (result is Result.Success) {
                        config.postValue(result.data)
                    }
                } catch (e: Exception) {
                    // Failures while handling the data are wrapped but not reported
                    ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e)
                }
            }
        }
    }

    fun exchange(id: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Declared as var so the catch below can replace a success with an error, which
                // sends it down the failure path.
                var result = repository.exchange(id)
                try {
                    if (result is Result.Success) {
                        exchangeResult.emit(Triple(true, id, DeviceUtils.getAppContext().getString(R.string.sign_in_exchange_success)))
                    }
                } catch (e: Exception) {
                    // A failure while reporting success is reported as an error
                    result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
                }
                // This runs for a repository error and for a failure while emitting success. For
                // example, a ClassCastException is wrapped with code -65537.
                if (result is Result.Error) {
                    val exception = result.exception
                    // An ApiException's own message is passed through and may be null. Any other
                    // exception gets the localized generic failure text.
                    val msg = if (exception is ApiException) {
                        exception.message
                    } else {
                        DeviceUtils.getAppContext().getString(R.string.sign_in_exchange_failed)
                    }
                    exchangeResult.emit(Triple(false, id, msg))
                }
            }
        }
    }
}
