package com.jalrelor.miaokaigong.charge.data;

import androidx.paging.n2_2;
import androidx.paging.o1_2;
import androidx.paging.p1_2;
import androidx.paging.q1_2;
import androidx.paging.s0_2;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

import ma.Lazy;

public final class CoinChargeRepository {
    public final CoinChargeApi api;

    public CoinChargeRepository() {
        Lazy httpClient = NetworkConfig.httpClient;
        this.api = NetworkConfig.getRetrofit().create(CoinChargeApi.class);
    }

    /**
     * Each call builds a new flow with its own factory, so separate collectors page independently.
     * The sku type is fixed to "coin".
     */
    public static kotlinx.coroutines.flow.f_2 tradeRecordsFlow(String direction) {
        q1_2 config = new q1_2();
        TradeRecordPagerFactory factory = new TradeRecordPagerFactory("coin", direction);
        // Factories that are n2_2 go through o1_2; all others go through p1_2.
        return new s0_2<>((Object) factory instanceof n2_2 ? new o1_2(factory) : new p1_2(factory, null), null, config).a_9;
    }
}
