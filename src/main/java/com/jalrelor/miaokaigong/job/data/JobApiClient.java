package com.jalrelor.miaokaigong.job.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

/**
 * jobApi is built once per client instance from NetworkConfig's shared Retrofit setup.
 */
public final class JobApiClient {
    public final JobApi jobApi;

    {
        // The shared client is read but not used here.
        ma.m_2 httpClient = NetworkConfig.httpClient;
        this.jobApi = NetworkConfig.getRetrofit().b(JobApi.class);
    }
}
