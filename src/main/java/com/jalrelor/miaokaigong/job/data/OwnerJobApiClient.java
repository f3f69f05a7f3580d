package com.jalrelor.miaokaigong.job.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

/**
 * ownerJobApi is built once per client instance from NetworkConfig's shared Retrofit setup.
 */
public final class OwnerJobApiClient {
    public final OwnerJobApi ownerJobApi;

    {
        // The shared client is read but not used here.
        kotlin.Lazy<okhttp3.OkHttpClient> httpClient = NetworkConfig.httpClient;
        this.ownerJobApi = NetworkConfig.getRetrofit().create(OwnerJobApi.class);
    }
}
