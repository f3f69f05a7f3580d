/*
 * Builds the login API client when constructed, letting the shared Retrofit from NetworkConfig
 * implement LoginService.
 */
package com.jalrelor.miaokaigong.login.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

public final class LoginApiHolder {

    public final LoginService loginService;

    public LoginApiHolder() {
        Lazy<OkHttpClient> httpClient = NetworkConfig.httpClient;
        loginService = NetworkConfig.getRetrofit().create(LoginService.class);
    }
}
