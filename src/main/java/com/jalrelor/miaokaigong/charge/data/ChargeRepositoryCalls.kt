/*
 * Extension suspend functions that hand the repository to a fetcher and await its fetch. Only the
 * coin page config goes through safeNullableApiCall; the VIP calls return their fetcher's result
 * as it is.
 */
package com.jalrelor.miaokaigong.charge.data

import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall

// The repository's suspend calls, each through its fetcher (the Java repository holds the api).

suspend fun CoinChargeRepository.fetchCoinPageConfig(): Result<CoinChargePageConfig> =
    safeNullableApiCall { CoinPageConfigFetcher(this).fetch() }

suspend fun CoinChargeRepository.getVipPageConfig() = VipPageConfigFetcher(this).fetch()

suspend fun CoinChargeRepository.getVipDetail() = VipDetailFetcher(this).fetch()
