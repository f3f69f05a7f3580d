package com.jalrelor.miaokaigong.viewrecord.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

import client.HttpClient;

/**
 * Holds one Retrofit-created ViewRecordApi built from the shared NetworkConfig Retrofit instance.
 */
public final class ViewRecordApiHolder {
    public final ViewRecordApi api;

    public ViewRecordApiHolder() {
        HttpClient httpClient = NetworkConfig.httpClient;
        this.api = NetworkConfig.getRetrofit().create(ViewRecordApi.class);
    }
}
