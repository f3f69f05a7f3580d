/*
 * Creates one ViewRecordApi from the Retrofit instance returned by NetworkConfig.getRetrofit() at
 * construction and exposes it as a field.
 */
package com.jalrelor.miaokaigong.viewrecord.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

public final class ViewRecordApiHolder {
    public final ViewRecordApi api;

    public ViewRecordApiHolder() {
        this.api = NetworkConfig.getRetrofit().create(ViewRecordApi.class);
    }
}
