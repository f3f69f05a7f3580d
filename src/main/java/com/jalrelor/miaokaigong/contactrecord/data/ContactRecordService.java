/*
 * Creates the ContactRecordApi implementation from the shared Retrofit instance, once per service
 * instance.
 */
package com.jalrelor.miaokaigong.contactrecord.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

public final class ContactRecordService {
    public final ContactRecordApi api;

    public ContactRecordService() {
        this.api = NetworkConfig.getRetrofit().create(ContactRecordApi.class);
    }
}
