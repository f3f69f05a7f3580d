/*
 * Creates the SMS-code API client from the shared Retrofit in NetworkConfig when constructed and
 * exposes it as smsApi.
 */
package com.jalrelor.miaokaigong.login.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

public final class SmsApiHolder {

    public final SmsCodeService smsApi;

    public SmsApiHolder() {
        Lazy<OkHttpClient> httpClient = NetworkConfig.httpClient;
        smsApi = NetworkConfig.getRetrofit().create(SmsCodeService.class);
    }
}
