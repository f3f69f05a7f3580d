package com.jalrelor.miaokaigong.signin.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

import ma.m_2;

public final class SignInRemoteSource {
    public final SignInApi api;

    /**
     * The api proxy is built once, from NetworkConfig's shared Retrofit setup.
     */
    public SignInRemoteSource() {
        m_2 okHttpClient = NetworkConfig.httpClient;
        this.api = NetworkConfig.getRetrofit().b(SignInApi.class);
    }
}
