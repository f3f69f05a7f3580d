/*
 * Holds the SettingsApi implementation that Retrofit generates from the shared instance in
 * NetworkConfig, created once when the source is constructed.
 */
package com.jalrelor.miaokaigong.settings.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

public final class SettingsRemoteSource {
    public final SettingsApi api;

    public SettingsRemoteSource() {
        Lazy<OkHttpClient> okHttpClient = NetworkConfig.httpClient;
        this.api = NetworkConfig.getRetrofit().create(SettingsApi.class);
    }
}
