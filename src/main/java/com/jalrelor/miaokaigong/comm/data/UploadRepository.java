package com.jalrelor.miaokaigong.comm.data;

import com.jalrelor.miaokaigong.core.network.ApiClient;

import retrofit2.Retrofit;

public final class UploadRepository {
    /**
     * This uses ApiClient.uploadRetrofit rather than the getRetrofit instance used by
     * CommonRepository.
     */
    public final UploadApi uploadApi = ((Retrofit) ApiClient.uploadRetrofit.getValue()).create(UploadApi.class);
}
