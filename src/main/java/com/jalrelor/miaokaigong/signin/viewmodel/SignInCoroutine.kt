/*
 * Runs the sign-in request on the IO dispatcher and reports the outcome to the view model's event
 * flow as a pair of a success flag and localized toast text.
 */
package com.jalrelor.miaokaigong.signin.viewmodel

import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalrelor.miaokaigong.signin.data.signIn
import app.device.AppContext

internal suspend fun SignInViewModel.performSignIn() = withContext(Dispatchers.IO) {
    var result: Result<*> = repository.signIn()
    // A failure while handling the success result is turned into an error result
    try {
        if (result is Result.Success) {
            mutableEvents.emit(true to AppContext.get().getString(R.string.sign_in_toast_success))
        }
    } catch (e: Exception) {
        result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
    }
    // This covers both an error returned by the repository and one built in the catch above, so a
    // failing success emit still produces a failed toast.
    if (result is Result.Error) {
        mutableEvents.emit(false to AppContext.get().getString(R.string.sign_in_toast_failed))
    }
}
