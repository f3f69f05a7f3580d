/*
 * Retrofit endpoint definitions for coin and VIP charge data. Each method takes a Kotlin
 * Continuation, so it is called as a suspend function and yields the response body wrapped in
 * NullableResp.
 */
package com.jalrelor.miaokaigong.charge.data;

import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig;
import com.jalrelor.miaokaigong.charge.model.ResultVipDetail;
import com.jalrelor.miaokaigong.charge.model.UserTradeRecord;
import com.jalrelor.miaokaigong.charge.model.VipChargePageConfig;
import com.jalrelor.miaokaigong.comm.model.SimplePage;
import com.jalrelor.miaokaigong.core.network.NullableResp;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CoinChargeApi {
    @GET("pay/coinCharge/pageConfig")
    Object getCoinChargePageConfig(Continuation<? super NullableResp<CoinChargePageConfig>> continuation);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * part of the base URL, unlike the other three endpoints.
     */
    @GET("/right/vipDetail")
    Object getVipDetail(Continuation<? super NullableResp<ResultVipDetail>> continuation);

    /**
     * Paging and filter values go into the query string; pageNum and pageSize are sent as longs.
     */
    @GET("user/tradeRecord")
    Object getTradeRecords(@Query("pageNum") long pageNum, @Query("pageSize") long pageSize, @Query("skuType") String skuType, @Query("direction") String direction, Continuation<? super NullableResp<SimplePage<UserTradeRecord>>> continuation);

    @GET("pay/vipCharge/pageConfig")
    Object getVipChargePageConfig(Continuation<? super NullableResp<VipChargePageConfig>> continuation);
}
