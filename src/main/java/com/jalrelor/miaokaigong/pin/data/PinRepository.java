package com.jalrelor.miaokaigong.pin.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

import kotlin.Lazy;

public final class PinRepository {
    public final PinService service;

    public PinRepository() {
        // Static read that makes sure NetworkConfig is initialised.
        Lazy geoMath = NetworkConfig.httpClient;
        // Retrofit's create builds a new proxy on each call, so every repository holds its own
        // PinService.
        service = NetworkConfig.getRetrofit().create(PinService.class);
    }
}
