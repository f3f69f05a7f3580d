/*
 * startLoginForResult suspends until LoginActivity's result reaches its callback. ensureLoggedIn
 * checks for a stored token first and opens login only if there is none. JvmName puts both
 * functions in LoginFlowKt for Java callers.
 */
@file:JvmName("LoginFlowKt")

package com.jalrelor.miaokaigong.login

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

import app.base.ActivityLauncher

import com.jalrelor.miaokaigong.core.account.AccountManager

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Coroutine helpers that open LoginActivity and report whether the user logged in.
 */

/**
 * Suspends the caller until LoginActivity reports a result, then resumes it with the success
 * flag.
 */
suspend fun startLoginForResult(launcher: ActivityLauncher): Boolean = suspendCoroutine { safeContinuation ->
    // The continuation is resumed only from this callback, so a result that never arrives
    // leaves the caller suspended.
    val loginResultCallback = LoginResultCallback { success ->
        safeContinuation.resume(success)
    }
    // The Intent is built from the context behind the launcher, so the launcher must be
    // attached to one.
    val current: Context = if (launcher is Fragment) launcher.requireContext() else launcher as Context
    // The activity is launched after the callback is built, so the result reaches this
    // continuation. A second result would resume it twice, and suspendCoroutine rejects that by
    // throwing.
    launcher.startActivityForResult(Intent(current, LoginActivity::class.java), LoginActivityResultListener(loginResultCallback))
}

/** 确保已经登陆，未登陆则阻塞式跳转到登陆页面 */
suspend fun ensureLoggedIn(launcher: ActivityLauncher): Boolean {
    // The token is read from prefs on every call, so no login state is cached here.
    val token = AccountManager.instance.prefs.value.getString("token", null)
    // A null token is treated like "", so both fail the length check.
    if ((token ?: "").length > 0) {
        // Returns at once without suspending or showing any screen.
        return true
    }
    // The value returned is whatever LoginActivity reports.
    return startLoginForResult(launcher)
}
