/*
 * Builds one PublishApi proxy from the shared Retrofit instance when the data source is
 * constructed.
 */
package com.jalrelor.miaokaigong.publish.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

public final class PublishDataSource {
    public final PublishApi api;
    {
        api = NetworkConfig.getRetrofit().create(PublishApi.class);
    }
}
