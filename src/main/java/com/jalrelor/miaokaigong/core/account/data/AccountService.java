package com.jalrelor.miaokaigong.core.account.data;

import geo.GeoMath;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

public final class AccountService {

    public final AccountApi api;

    public AccountService() {
        GeoMath geoMath = NetworkConfig.geoMath;
        // Each instance builds its own Retrofit proxy over the shared NetworkConfig Retrofit.
        this.api = NetworkConfig.getRetrofit().create(AccountApi.class);
    }
}
