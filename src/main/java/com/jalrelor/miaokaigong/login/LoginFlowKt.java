/*
 * Suspends a caller until login is settled. ensureLoggedIn answers true at once when a saved token
 * exists. Otherwise startLoginForResult opens LoginActivity, and the caller's coroutine resumes
 * with the boolean that the result listener reports.
 */
package com.jalrelor.miaokaigong.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.base.ActivityLauncher;
import app.location.ArrayUtils;

import com.jalrelor.miaokaigong.core.account.AccountManager;

import ui.ViewBindings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.h_2;

import ma.k_2;
import ma.m_2;

public final class LoginFlowKt {

    /**
     * The callback resumes the wrapped continuation through resumeWith with the success flag, so
     * the caller's result is whatever LoginActivityResultListener passes to onResult.
     */
    public static final Object startLoginForResult(ActivityLauncher launcher, Continuation<? super Boolean> continuation) {
        h_2 safeContinuation = new h_2(ArrayUtils.wrap(continuation));
        LoginResultCallback loginResultCallback = new LoginResultCallback() {
            @Override
            public final void onResult(boolean success) {
                ((Continuation) safeContinuation).resumeWith(k_2.constructor_impl(Boolean.valueOf(success)));
            }
        };
        int i = LoginActivity.REQUEST_CODE;
        Context current = ViewBindings.contextOf(launcher);
        launcher.launch(new Intent(current, (Class<?>) LoginActivity.class), new LoginActivityResultListener(loginResultCallback));
        return safeContinuation.a();

    }

    /** 确保已经登陆，未登陆则阻塞式跳转到登陆页面 */
    public static final Object ensureLoggedIn(ActivityLauncher launcher, Continuation<? super Boolean> continuation) {
        m_2 instanceLazy = AccountManager.instanceLazy;
        // A null token counts as empty, so both a missing token and an empty token send the user
        // to the login screen.
        String token = ((SharedPreferences) AccountManager.Companion.getInstance().preferences.getValue())
                .getString("token", null);
        if ((token == null ? "" : token).length() > 0) {
            return Boolean.TRUE;
        }
        return startLoginForResult(launcher, continuation);

    }
}
