package com.jalrelor.miaokaigong.comm.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

/**
 * 公共资源仓库
 */
public final class CommonRepository {
    public final CommonApi service;

    public CommonRepository() {
        // A new service proxy is created for each repository instance, from NetworkConfig's Retrofit.
        service = NetworkConfig.getRetrofit().create(CommonApi.class);
    }
}
