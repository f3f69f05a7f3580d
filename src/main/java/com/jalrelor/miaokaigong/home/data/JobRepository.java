/*
 * Creates its JobApi from NetworkConfig's Retrofit when an instance is constructed.
 */
package com.jalrelor.miaokaigong.home.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

public final class JobRepository {
    public final JobApi jobApi = NetworkConfig.getRetrofit().create(JobApi.class);

    public JobRepository() {
    }
}
