package com.jalrelor.miaokaigong.login.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

import ma.m_2;

/**
 * Holds the LoginService built from NetworkConfig's Retrofit instance.
 */
public final class LoginApiHolder {

    public final LoginService loginService;

    public LoginApiHolder() {
        m_2 httpClient = NetworkConfig.httpClient;
        loginService = NetworkConfig.getRetrofit().b(LoginService.class);
    }
}
