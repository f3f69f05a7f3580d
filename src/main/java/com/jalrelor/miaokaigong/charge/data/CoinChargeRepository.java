package com.jalrelor.miaokaigong.charge.data;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import com.jalrelor.miaokaigong.core.network.NetworkConfig;

import com.jalrelor.miaokaigong.charge.model.UserTradeRecord;

import kotlin.Lazy;

import kotlinx.coroutines.flow.Flow;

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
    public static Flow<PagingData<UserTradeRecord>> tradeRecordsFlow(String direction) {
        // The first load asks for one page of 20 too: TradeRecordSource numbers its pages by the
        // size each load asks for, so a larger first load would be followed by rows it already holds.
        PagingConfig config = new PagingConfig(20, 20, true, 20);
        TradeRecordPagerFactory factory = new TradeRecordPagerFactory("coin", direction);
        return new Pager<>(config, null, factory).getFlow();
    }
}
