/*
 * Each instance builds its own RecordsCountApi from NetworkConfig's Retrofit in a field
 * initializer.
 */
package com.jalrelor.miaokaigong.home.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

public final class RecordsCountRepository {
    public final RecordsCountApi recordsCountApi = NetworkConfig.getRetrofit().create(RecordsCountApi.class);

    public RecordsCountRepository() {
    }
}
