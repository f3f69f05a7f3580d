package com.jalrelor.miaokaigong.job.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

/**
 * jobApi is built once per client instance from NetworkConfig's shared Retrofit setup.
 */
public final class JobApiClient {
    public final JobApi jobApi;

    {
        // The shared client is read but not used here.
        kotlin.Lazy<okhttp3.OkHttpClient> httpClient = NetworkConfig.httpClient;
        this.jobApi = NetworkConfig.getRetrofit().create(JobApi.class);
    }
}
