package com.jalrelor.miaokaigong.settings.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

import ma.m_2;

public final class SettingsRemoteSource {
    public final SettingsApi api;

    /**
     * The api proxy is built once, from NetworkConfig's shared Retrofit setup.
     */
    public SettingsRemoteSource() {
        m_2 okHttpClient = NetworkConfig.httpClient;
        this.api = NetworkConfig.getRetrofit().b(SettingsApi.class);
    }
}
