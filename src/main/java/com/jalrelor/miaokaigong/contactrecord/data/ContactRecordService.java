package com.jalrelor.miaokaigong.contactrecord.data;

import geo.GeoMath;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

public final class ContactRecordService {
    public final ContactRecordApi api;

    public ContactRecordService() {
        GeoMath geoMath = NetworkConfig.geoMath;
        // Each instance builds its own Retrofit proxy over the shared NetworkConfig Retrofit.
        this.api = NetworkConfig.getRetrofit().create(ContactRecordApi.class);
    }
}
