package com.jalrelor.miaokaigong.login.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

import ma.m_2;

/**
 * Holds the SmsCodeService built from NetworkConfig's Retrofit instance.
 */
public final class SmsApiHolder {

    public final SmsCodeService smsApi;

    public SmsApiHolder() {
        m_2 httpClient = NetworkConfig.httpClient;
        smsApi = NetworkConfig.getRetrofit().b(SmsCodeService.class);
    }
}
