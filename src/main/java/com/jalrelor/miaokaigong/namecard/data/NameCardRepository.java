package com.jalrelor.miaokaigong.namecard.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

import kotlin.Lazy;

/**
 * Holds one NameCardApi proxy built from the shared Retrofit instance.
 */
public final class NameCardRepository {

    public final NameCardApi api;

    public NameCardRepository() {
        // Reading the field makes sure the network configuration is initialized.
        Lazy httpClient = NetworkConfig.httpClient;
        this.api = NetworkConfig.getRetrofit().create(NameCardApi.class);
    }
}
