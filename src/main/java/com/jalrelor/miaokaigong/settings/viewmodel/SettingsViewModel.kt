/*
 * Holds the push and recommendation switches as state flows, seeded from the current account user
 * and re-emitted whenever that user LiveData changes. The observer is registered in init and
 * removed in onCleared, so it stays attached for as long as the ViewModel lives. updateSetting
 * sends one flag through UserRepo, refreshes the account and sets the matching flow. destroy calls
 * the repo and reports the outcome through toastEvents as true or false.
 */
package com.jalrelor.miaokaigong.settings.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.core.account.model.User
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.settings.data.UserRepo
import com.jalrelor.miaokaigong.settings.model.RequestUpdateSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel : BaseViewModel() {
    val userRepo = UserRepo()
    /**
     * Falls back to false when no user is loaded or userInfo is null.
     */
    private val pushState = MutableStateFlow<Boolean>(AccountManager.instance.user.value?.userInfo?.pushEnabled?:false)
    val pushFlow = pushState.asStateFlow()
    private val enabledState = MutableStateFlow<Boolean>(AccountManager.instance.user.value?.userInfo?.rcmdEnabled?:false)
    val enabledFlow = enabledState.asStateFlow()
    /**
     * It has no replay, so an emission while nobody collects is dropped.
     */
    val toastEvents = MutableSharedFlow<Boolean>()
    val toastEventsFlow = toastEvents.asSharedFlow()
    /**
     * A null user resets both switches to false.
     */
    private val userObserver = Observer<User?> { user ->
        viewModelScope.launch {
            pushState.emit(user?.userInfo?.pushEnabled?:false)
            enabledState.emit(user?.userInfo?.rcmdEnabled?:false)
        }
        // Makes the lambda end on Unit rather than on the launched Job.
        Unit
    }


    init {
        // observeForever has no lifecycle owner, so the removeObserver in onCleared is what stops
        // updates once the ViewModel is gone.
        AccountManager.instance.user.observeForever(userObserver)
    }

    override fun onCleared() {
        AccountManager.instance.user.removeObserver(userObserver)
    }

    /**
     * Emits true for Result.Success and false for Result.Error; any other result emits nothing.
     */
    fun destroy() {
        viewModelScope.launch {
            val response = userRepo.destroy()
            // a failure inside the success handling is turned into an error result
            val result = try {
                when (response) {
                    is Result.Success -> {
                        toastEvents.emit(true)
                    }
                    else -> {}
                }
                response
            } catch (e: Exception) {
                // If emitting the success toast throws, the result becomes an error, so a false
                // toast follows the attempt.
                Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
            }
            when (result) {
                is Result.Error -> {
                    toastEvents.emit(false)
                }
                else -> {}
            }
        }
    }

    /**
     * push selects the field. For example, (true, false) sends sysInfoRcmd=false and sets
     * pushFlow, while (false, true) sends personalizedRcmd=true and sets enabledFlow.
     */
    fun updateSetting(push: Boolean, enabled: Boolean) {
        viewModelScope.launch {
            // The request, the account refresh and the flow emission all run on the IO dispatcher.
            withContext(Dispatchers.IO) {
                val setting = if (push) RequestUpdateSetting(sysInfoRcmd = enabled)
                else RequestUpdateSetting(personalizedRcmd = enabled)
                val response = userRepo.updateSetting(setting)
                // a failure inside the success handling is turned into an error result
                val result = try {
                    when (response) {
                        is Result.Success -> {
                            AccountManager.instance.refresh()
                            // The flow takes the requested value directly rather than reading it
                            // back from the refreshed account.
                            if (push) pushState.emit(enabled) else enabledState.emit(enabled)
                        }
                        else -> {}
                    }
                    response
                } catch (e: Exception) {
                    Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
                }
                when (result) {
                    is Result.Error -> {
                        AccountManager.instance.refresh()
                        if (push) pushState.emit(enabled) else enabledState.emit(enabled)
                    }
                    else -> {}
                }
            }
        }
    }
}
