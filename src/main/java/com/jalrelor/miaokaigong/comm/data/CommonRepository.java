package com.jalrelor.miaokaigong.comm.data;

import com.jalrelor.miaokaigong.core.network.ApiClient;

/**
 * 公共资源仓库
 */
public final class CommonRepository {
    public final CommonApi service;

    public CommonRepository() {
        // A new service proxy is created for each repository instance, from ApiClient's Retrofit.
        service = ApiClient.getRetrofit().create(CommonApi.class);
    }
}
