/*
 * Holds the SignInApi implementation that Retrofit creates from NetworkConfig's shared instance
 * when the source is constructed.
 */
package com.jalrelor.miaokaigong.signin.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

public final class SignInRemoteSource {
    public final SignInApi api;

    public SignInRemoteSource() {
        this.api = NetworkConfig.getRetrofit().create(SignInApi.class);
    }
}
