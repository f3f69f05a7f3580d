package com.jalrelor.miaokaigong.star.data;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

import ma.m_2;

public final class StarDataSource {

    public final StarApi api;

    public StarDataSource() {
        m_2 holder = NetworkConfig.holder;
        // Retrofit builds the StarApi implementation from the shared NetworkConfig instance, once
        // for each data source.
        api = NetworkConfig.getRetrofit().create(StarApi.class);
    }
}
