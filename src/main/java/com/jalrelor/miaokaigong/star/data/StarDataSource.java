/*
 * Builds a StarApi proxy from the shared Retrofit instance once, at construction, and exposes it.
 */
package com.jalrelor.miaokaigong.star.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

public final class StarDataSource {

    public final StarApi api;

    public StarDataSource() {
        api = NetworkConfig.getRetrofit().create(StarApi.class);
    }
}
