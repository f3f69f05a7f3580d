/*
 * Fetches the coin charge page configuration in one suspend call on the repository's api and
 * returns its nullable response as is.
 */
package com.jalrelor.miaokaigong.charge.data

import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.charge.data.CoinChargeRepository as ChargeRepo

class CoinPageConfigFetcher(private val repository: ChargeRepo) {
    suspend fun fetch(): NullableResp<CoinChargePageConfig> = repository.api.getCoinChargePageConfig()
}
