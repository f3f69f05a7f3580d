package com.jalrelor.miaokaigong.job.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

/**
 * nameCardApi is built once per client instance from NetworkConfig's shared Retrofit setup.
 */
public final class NameCardApiClient {
    public final NameCardApi nameCardApi;

    {
        // The shared client is read but not used here.
        kotlin.Lazy<okhttp3.OkHttpClient> httpClient = NetworkConfig.httpClient;
        this.nameCardApi = NetworkConfig.getRetrofit().create(NameCardApi.class);
    }
}
