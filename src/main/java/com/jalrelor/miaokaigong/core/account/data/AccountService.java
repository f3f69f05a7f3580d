/*
 * Builds the AccountApi implementation from the shared Retrofit instance whenever a service is
 * constructed.
 */
package com.jalrelor.miaokaigong.core.account.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

public final class AccountService {

    public final AccountApi api;

    public AccountService() {
        this.api = NetworkConfig.getRetrofit().create(AccountApi.class);
    }
}
