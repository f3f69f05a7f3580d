/*
 * Holds a CircleApi proxy, created from NetworkConfig's Retrofit as each instance is constructed.
 */
package com.jalrelor.miaokaigong.home.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

public final class CircleRepository {
    public final CircleApi circleApi = NetworkConfig.getRetrofit().create(CircleApi.class);

    public CircleRepository() {
    }
}
