/*
 * Holds a CertApi created from NetworkConfig's Retrofit when each repository is constructed.
 */
package com.jalrelor.miaokaigong.home.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

public final class CertRepository {
    public final CertApi certApi = NetworkConfig.getRetrofit().create(CertApi.class);

    public CertRepository() {
    }
}
