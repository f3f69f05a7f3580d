package com.jalrelor.miaokaigong.comm.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

import retrofit2.Retrofit;

public final class UploadRepository {
    /**
     * This uses NetworkConfig.uploadRetrofit rather than the getRetrofit instance used by
     * CommonRepository.
     */
    public final UploadApi uploadApi = ((Retrofit) NetworkConfig.uploadRetrofit.getValue()).create(UploadApi.class);
}
